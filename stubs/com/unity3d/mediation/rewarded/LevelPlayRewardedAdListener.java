// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation.rewarded;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public interface LevelPlayRewardedAdListener {
    void onAdLoaded(LevelPlayAdInfo adInfo);
    void onAdLoadFailed(LevelPlayAdError error);
    default void onAdInfoChanged(LevelPlayAdInfo adInfo) {}
    void onAdDisplayed(LevelPlayAdInfo adInfo);
    default void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo adInfo) {}
    void onAdRewarded(LevelPlayReward reward, LevelPlayAdInfo adInfo);
    default void onAdClicked(LevelPlayAdInfo adInfo) {}
    default void onAdClosed(LevelPlayAdInfo adInfo) {}
}
