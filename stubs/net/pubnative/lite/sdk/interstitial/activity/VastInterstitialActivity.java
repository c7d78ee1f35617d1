// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.interstitial.activity;

public class VastInterstitialActivity {
    public static void c(VastInterstitialActivity a) {}
}
