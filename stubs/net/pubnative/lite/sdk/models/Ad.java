// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.models;

public class Ad {
    public static void d(ContentInfoIconAction p0, android.view.View p1) {}
}
