// Stand-in for Facebook Audience Network's InterstitialAd: no network; a load from a bid reports
// loaded on the main thread, show reports displayed, the impression, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    @Override public String getPlacementId() { return placementId; }
    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    /**
     * This stub ignores the bid payload and always succeeds with no network request, unlike the
     * real load, which can report onError.
     */
    public void loadAdFromBid(String bidPayload) {
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        main.post(() -> {
            if (listener == null) return;
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new InterstitialAdLoadConfigBuilder(); }
    /**
     * This stub does nothing, so no listener fires; the real loadAd(config) starts a load and
     * reports through the listener given to the config builder.
     */
    public void loadAd(InterstitialLoadAdConfig config) {}

    public static class InterstitialLoadAdConfig {}

    public static class InterstitialAdLoadConfigBuilder {
        public InterstitialAdLoadConfigBuilder withBid(String bidPayload) { return this; }
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) { return this; }
        public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig(); }
    }

    public void destroy() { listener = null; loaded = false; }
}
