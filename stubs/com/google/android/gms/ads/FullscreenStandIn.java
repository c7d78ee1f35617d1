// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads;

/** Shared body of the interstitial and rewarded stand-ins: show reports displayed, the reward, then hidden. */
public abstract class FullscreenStandIn {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected static void load(Runnable loaded, MobileAds.AdLoadCallbackError failed) { MobileAds.load(loaded, failed); }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback c) { fullScreenContentCallback = c; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener l) { onPaidEventListener = l; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }

    protected void present(Runnable reward) {
        MobileAds.post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) { c.onAdShowedFullScreenContent(); c.onAdImpression(); }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue());
            if (reward != null) reward.run();
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
