// Stand-in for Vungle SDK internals (not served): called members only.
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
