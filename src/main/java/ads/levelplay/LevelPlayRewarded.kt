/*
 * Loads and shows a LevelPlay rewarded ad for one ad unit, forwarding its SDK callbacks as
 * BaseRewardedAd events that wrap the SDK info with this engine id and AdType.Rewarded. Each load
 * creates a new SDK ad with this object as its listener and re-registers for impression data,
 * whose revenue arrives through onImpressionSuccess. The reward itself comes through onAdRewarded
 * and is passed on as a RewardWrapper alongside the ad info.
 */
package ads.levelplay

import android.app.Activity
import android.content.Context
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import app.ads.fullscreen.FullscreenAdLoadRequest
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import adsource.BaseRewardedAd
import adsource.ShowRequest

/**
 * Adapts a LevelPlay rewarded ad to BaseRewardedAd. SDK callbacks become on* events tagged with this
 * instance's id and AdType.Rewarded.
 */
internal class LevelPlayRewarded(
    private val context: Context,
    private val adConfig: AdConfig,
    private val impressionDataListenerRegistrar: ImpressionRegistrar,
) : BaseRewardedAd(adConfig.engineId, adConfig.adUnitId, AdPlatform.IronSource),
    LevelPlayRewardedAdListener,
    ImpressionDataListener {

    /**
     * Null before the first load and replaced on every load. show checks its readiness rather than
     * tracking load state here.
     */
    private var rewardedAd: LevelPlayRewardedAd? = null

    override fun load(request: FullscreenAdLoadRequest?): Boolean = ruleCatching("load ULP Rewarded ad failed") {
        doUlpAdLoad()

    }

    private fun doUlpAdLoad() {
        val rwHelper = LevelPlayRewardedAd(adConfig.adUnitId)
        rwHelper.setListener(this)
        // Impressions (with their revenue) reach this ad once, however often it is loaded.
        impressionDataListenerRegistrar.removeListener(this)
        impressionDataListenerRegistrar.addListener(adConfig.adUnitId, this)
        // Stored before loadAd, so the field already points at the new ad while it loads, and also
        // after a load that throws.
        rewardedAd = rwHelper
        rewardedAd?.loadAd()
    }

    override fun show(act: Activity, show: ShowRequest?): Boolean = ruleCatching("show ULP Rewarded ad failed") {
        // Only a ready ad is shown; otherwise show returns false without calling the SDK.
        if (rewardedAd?.isAdReady == true) {
            // A null request shows with a null placement.
            rewardedAd?.showAd(act, show?.placement)
            true
        } else {
            false
        }
    }

    /**
     * Not wrapped in ruleCatching and returns true in every case. It detaches the SDK listener and
     * the impression registration but keeps the ad object.
     */
    override fun destroy(): Boolean {
        rewardedAd?.setListener(null)
        impressionDataListenerRegistrar.removeListener(this)
        return true
    }

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        onLoaded(
            LevelPlayAdInfoWrapper(engineId, AdType.Rewarded, adInfo)
        )
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        logError("onAdLoadFailed, code=${error.errorCode}, message=${error.errorMessage}")

        // The unit id is read from the SDK error, with an empty string when the error has none.
        onLoadFailed(
            LoadFailedInfo(
                engineId,
                AdPlatform.IronSource,
                AdType.Rewarded,
                error.adUnitId ?: "",
                LevelPlayError(error)
            )
        )
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        onDisplayed(
            LevelPlayAdInfoWrapper(engineId, AdType.Rewarded, adInfo)
        )
    }

    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
        logError("onAdDisplayFailed, code=${error.errorCode}, message=${error.errorMessage}")

        onDisplayFailed(
            LevelPlayAdInfoWrapper(engineId, AdType.Rewarded, adInfo),
            LevelPlayError(error),
        )
    }

    /**
     * Rewards are reported with the ad info from this callback, independently of the close event
     * from onAdClosed.
     */
    override fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo) {
        onRewarded(
            LevelPlayAdInfoWrapper(engineId, AdType.Rewarded, adInfo),
            RewardWrapper(reward)
        )
    }

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        onClicked(
            LevelPlayAdInfoWrapper(engineId, AdType.Rewarded, adInfo)
        )
    }

    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
        onHidden(
            LevelPlayAdInfoWrapper(engineId, AdType.Rewarded, adInfo)
        )
    }

    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {
        // Delegates to the listener interface's own implementation; no base-class event is raised
        // for info changes.
        super<LevelPlayRewardedAdListener>.onAdInfoChanged(adInfo)
    }

    override fun onImpressionSuccess(data: ImpressionData?) {
        data ?: return

        onRevenuePaid(ImpressionEvent(engineId, adType, data))
    }

}
