// Stand-in for PubNative HyBid SDK internals (not served): called members only.
package net.pubnative.lite.sdk.rewarded.activity;

public class HyBidRewardedActivity {
    public void closeButtonClicked() {}
}
