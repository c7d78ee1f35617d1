// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.ad.view;

public class AdView {
    public static void j(AdView a, io.bidmachine.rendering.model.BrokenCreativeEvent b) {}
    public static void u(AdView p0) {}
}
