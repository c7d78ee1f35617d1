// Stand-in for Amazon APS SDK internals (not served): called members only.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {
    public static void k(DTBAdMRAIDInterstitialController p0) {}
    public static void f(DTBAdMRAIDInterstitialController p0) {}
    public static void i(DTBAdMRAIDInterstitialController a) {}
}
