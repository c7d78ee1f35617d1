// Stand-in for Facebook Audience Network's RewardedVideoAd: no network; a load from a bid reports
// loaded on the main thread, show reports the impression, the completed video (reward), then closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private final String placementId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) { this.placementId = placementId; }

    @Override public String getPlacementId() { return placementId; }
    public void setAdListener(RewardedVideoAdListener listener) { this.listener = listener; }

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
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        return true;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() { return new RewardedVideoAdLoadConfigBuilder(); }
    /**
     * This stub does nothing, so no listener fires; the real loadAd(config) starts a load and
     * reports through the listener given to the config builder.
     */
    public void loadAd(RewardedVideoLoadAdConfig config) {}

    public static class RewardedVideoLoadAdConfig {}

    public static class RewardedVideoAdLoadConfigBuilder {
        public RewardedVideoAdLoadConfigBuilder withBid(String bidPayload) { return this; }
        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) { return this; }
        public RewardedVideoLoadAdConfig build() { return new RewardedVideoLoadAdConfig(); }
    }

    public void destroy() { listener = null; loaded = false; }
}
