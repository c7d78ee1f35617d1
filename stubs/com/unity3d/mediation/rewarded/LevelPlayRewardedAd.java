// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation.rewarded;

import android.app.Activity;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdInfo;

public class LevelPlayRewardedAd {
    private final String adUnitId;
    private LevelPlayRewardedAdListener listener;
    private boolean ready;

    public LevelPlayRewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(LevelPlayRewardedAdListener listener) { this.listener = listener; }
    public boolean isAdReady() { return ready; }

    public void loadAd() {
        LevelPlay.load(adUnitId, () -> { ready = true; if (listener != null) listener.onAdLoaded(new LevelPlayAdInfo(adUnitId)); },
                e -> { if (listener != null) listener.onAdLoadFailed(e); });
    }

    public void showAd(Activity activity, String placement) {
        ready = false;
        LevelPlayRewardedAdListener l = listener;
        LevelPlayAdInfo info = new LevelPlayAdInfo(adUnitId, placement);
        // Every show grants this fixed reward, unlike LevelPlay, whose reward comes from the
        // placement's settings.
        LevelPlay.show(adUnitId, placement, () -> l.onAdDisplayed(info),
                () -> { l.onAdRewarded(new LevelPlayReward(), info); l.onAdClosed(info); });
    }
}
