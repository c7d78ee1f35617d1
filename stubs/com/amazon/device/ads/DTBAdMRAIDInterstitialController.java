// Stand-in for Amazon APS (not served): called members only.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {
    public static void i(DTBAdMRAIDInterstitialController a) {}
    public static void f(DTBAdMRAIDInterstitialController a) {}
}
