// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.ad.view;

public class AdView {
    public static void u(AdView p0) {}
}
