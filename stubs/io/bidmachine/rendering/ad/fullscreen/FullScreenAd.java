// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {
    public static void k(FullScreenAd p0) {}
    public static void r(FullScreenAd p0) {}
    public static void h(FullScreenAd a) {}
    public static void b(FullScreenAd a, io.bidmachine.rendering.model.Error b) {}
    public static void l(FullScreenAd a, io.bidmachine.rendering.model.PrivacySheetParams b) {}
    public static void i(FullScreenAd p0, io.bidmachine.rendering.model.Error p1) {}
}
