// Stand-in for Amazon APS SDK internals (not served): called members only.
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    public static void e(ApsMraidHandler p0) {}
}
