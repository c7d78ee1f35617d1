// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.iab.mraid;

public class MraidAdView {
    public static void e(MraidAdView p0, String p1) {}
}
