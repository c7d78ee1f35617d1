// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.vpaid.vast;

public class ViewControllerVast {
    public static void c(ViewControllerVast p0, android.view.View p1) {}
}
