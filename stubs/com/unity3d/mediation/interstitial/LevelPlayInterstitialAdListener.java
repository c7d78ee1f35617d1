// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation.interstitial;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public interface LevelPlayInterstitialAdListener {
    void onAdLoaded(LevelPlayAdInfo adInfo);
    void onAdLoadFailed(LevelPlayAdError error);
    default void onAdInfoChanged(LevelPlayAdInfo adInfo) {}
    void onAdDisplayed(LevelPlayAdInfo adInfo);
    default void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo adInfo) {}
    default void onAdClicked(LevelPlayAdInfo adInfo) {}
    default void onAdClosed(LevelPlayAdInfo adInfo) {}
}
