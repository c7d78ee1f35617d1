/*
 * Static hooks for rewarded ad show, close, show-failure and click events, each taking the
 * listener and the ad info; every body is empty, so calling them has no effect.
 */
package app.ads.levelplay

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

object LevelPlayRewardedAdCallbacks
{
    // @JvmStatic lets Java callers call these as plain static methods.
    @JvmStatic
    fun onAdShowSucceeded(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo)
    {
        // Do nothing
    }

    @JvmStatic
    fun onAdClosed(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo)
    {
        // Do nothing
    }

    @JvmStatic
    fun onAdShowFailed(listener: LevelPlayRewardedAdListener?, error: LevelPlayAdError, adInfo: LevelPlayAdInfo)
    {
        // Do nothing
    }

    @JvmStatic
    fun onAdClicked(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo)
    {
        // Do nothing
    }
}
