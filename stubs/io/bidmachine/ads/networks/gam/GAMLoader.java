// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.ads.networks.gam;

public class GAMLoader {
    public static Object c(InternalGAMAd p0) { return null; }
}
