// Stand-in for Mintegral (not served): called members only.
package com.mbridge.msdk.config.component.base;

public class b_2 {

}
