// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.views.cta;

public class HyBidCTAView {
    public static void a(HyBidCTAView p0, android.view.View p1) {}
}
