// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation.interstitial;

import android.app.Activity;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdInfo;

public class LevelPlayInterstitialAd {
    private final String adUnitId;
    private LevelPlayInterstitialAdListener listener;
    private boolean ready;

    public LevelPlayInterstitialAd(String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(LevelPlayInterstitialAdListener listener) { this.listener = listener; }
    public boolean isAdReady() { return ready; }

    public void loadAd() {
        LevelPlay.load(adUnitId, () -> { ready = true; if (listener != null) listener.onAdLoaded(new LevelPlayAdInfo(adUnitId)); },
                e -> { if (listener != null) listener.onAdLoadFailed(e); });
    }

    /**
     * The activity is ignored here, unlike LevelPlay, which shows the ad from it.
     */
    public void showAd(Activity activity, String placement) {
        ready = false;
        LevelPlayInterstitialAdListener l = listener;
        LevelPlayAdInfo info = new LevelPlayAdInfo(adUnitId, placement);
        LevelPlay.show(adUnitId, placement, () -> l.onAdDisplayed(info), () -> l.onAdClosed(info));
    }
}
