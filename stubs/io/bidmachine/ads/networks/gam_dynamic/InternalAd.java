// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public static Object g(InternalAd p0) { return null; }
    public static void a(InternalAd a) {}
}
