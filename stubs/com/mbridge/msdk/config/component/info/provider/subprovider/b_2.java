// Stand-in for Mintegral SDK internals (not served): called members only.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class b_2 {
    public static void a(b_2 p0) {}
}
