// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook;

public class GraphResponse {
}
