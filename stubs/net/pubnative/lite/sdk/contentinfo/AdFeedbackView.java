// Stand-in for PubNative HyBid (not served): called members only.
package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackView {
    public static void a(AdFeedbackView a) {}
}
