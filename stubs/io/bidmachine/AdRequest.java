// Stand-in for BidMachine (not served): called members only.
package io.bidmachine;

public class AdRequest {
    public static Object h(AdRequest p0, io.bidmachine.utils.lazy.LazyValue<?> p1) { return null; }
}
