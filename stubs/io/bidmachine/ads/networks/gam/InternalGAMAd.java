// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
    public static Object a(InternalGAMAd p0) { return null; }
    public static Object f(InternalGAMAd p0) { return null; }
    public static Object g(InternalGAMAd p0) { return null; }
    public static Object e(InternalGAMAd p0) { return null; }
}
