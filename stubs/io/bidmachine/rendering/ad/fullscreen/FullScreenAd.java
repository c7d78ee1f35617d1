// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {
    public static void k(FullScreenAd p0) {}
    public static void r(FullScreenAd p0) {}
    public static void i(FullScreenAd p0, io.bidmachine.rendering.model.Error p1) {}
}
