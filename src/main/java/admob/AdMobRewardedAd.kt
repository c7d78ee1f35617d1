/*
 * Wraps the Google Mobile Ads rewarded format for the engine. load asks the SDK for an ad.
 * LoadCallback then either stores the ad in state with listeners attached and reports onLoaded, or
 * reports onLoadFailed and drops any held ad. show records the show request in state, makes sure a
 * FullScreenCallback is attached, and forwards earned rewards to onRewarded. state is the one
 * piece of shared data: LoadCallback, FullScreenCallback and destroy all write it, and
 * getRewardedAd reads it, so a show reaches the SDK only after a successful load.
 */
package admob

import android.app.Activity
import android.content.Context
import adsource.BaseRewardedAd
import adsource.ShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

internal class AdMobRewardedAd(
    applicationContext: Context,
    adConfig: AdConfig,
) : BaseRewardedAd(
    engineId = adConfig.engineId,
    adUnitId = adConfig.adUnitId,
    platform = AdPlatform.AdMob,
) {

    val context: Context = applicationContext

    val adConfig: AdConfig = adConfig

    /**
     * Null until a load succeeds, and null again after destroy, a failed load, a dismissal or a
     * failed show; otherwise it holds the loaded ad and the request of the latest show.
     */
    var state: State? = null

    /**
     * Returns true once the request is handed to the SDK, not once an ad arrives; the ad itself
     * comes later through LoadCallback. A throwing call is logged and yields false.
     */
    override fun load(request: FullscreenAdLoadRequest?): Boolean = withExceptionLog(message = "load Admob Rewarded ad failed") {
        RewardedAd.load(
            context,
            adConfig.adUnitId,
            AdRequest.Builder().build(),
            LoadCallback(this),
        )
        true
    } ?: false

    override fun destroy(): Boolean {
        // Setting both listeners to null stops a released ad from calling back into this object.
        state?.ad?.apply {
            fullScreenContentCallback = null
            onPaidEventListener = null
        }
        state = null
        return true
    }

    override fun show(activity: Activity, showRequest: ShowRequest?): Boolean {
        return withExceptionLog("show Admob Rewarded ad failed") {
            // copy yields a new State with the same ad, so the placement that FullScreenCallback
            // reads later belongs to this show; with no loaded ad, state stays null.
            state = state?.copy(lastShowRequest = showRequest)
            // A callback is attached only when none is set, so the one installed at load is kept.
            state?.takeIf {
                it.ad.fullScreenContentCallback == null
            }?.ad?.apply {
                fullScreenContentCallback = FullScreenCallback(this@AdMobRewardedAd)
            }
            // The reward listener reports the reward together with the current ad's response info.
            state?.ad?.show(activity, OnUserEarnedRewardListener { reward ->
                logInfo("User earned reward: ${reward.amount} ${reward.type}")
                onRewarded(
                    AdMobResponseInfo(engineId, AdType.Rewarded, adConfig.adUnitId, getRewardedAd()?.responseInfo),
                    AdMobReward(reward)
                )
            })
            true
        } ?: false
    }

    /**
     * Catches every Throwable, logs it with message and turns it into null, so callers can map a
     * failure to false with ?:.
     */
    private fun <T> withExceptionLog(message: String, block: () -> T): T? =
        try { block() } catch (t: Throwable) { logError(message, t); null }

    fun getRewardedAd(): RewardedAd? {
        return state?.ad
    }

    data class State(
        val ad: RewardedAd,
        var lastShowRequest: ShowRequest? = null,
    )

    /**
     * Receives the SDK's asynchronous load result and writes it into owner.state.
     */
    class LoadCallback(
        private val owner: AdMobRewardedAd,
    ) : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            owner.logError(
                "onAdFailedToLoad: code=${loadAdError.code}, message=${loadAdError.message}",
            )
            owner.onLoadFailed(
                info = LoadFailedInfo(
                    engineId = owner.engineId,
                    adPlatform = AdPlatform.AdMob,
                    adType = AdType.Rewarded,
                    adUnitId = owner.adConfig.adUnitId,
                    error = AdMobError(loadAdError),
                )
            )
            // A failed load also drops any previously held ad, so after a failure getRewardedAd
            // returns null.
            owner.state?.ad?.apply {
                fullScreenContentCallback = null
                onPaidEventListener = null
            }
            owner.state = null
        }

        override fun onAdLoaded(ad: RewardedAd) {
            owner.logInfo(
                "onAdLoaded",
            )
            // state is set before the listeners are attached and before onLoaded, because both
            // read the ad back through getRewardedAd.
            owner.state = State(ad = ad)
            owner.getRewardedAd()?.fullScreenContentCallback = FullScreenCallback(owner)
            // The paid event is only logged at debug level, with the value in micros as the SDK
            // supplies it.
            owner.getRewardedAd()?.onPaidEventListener = OnPaidEventListener {
                owner.logDebug(
                    "Rewarded ad paid event: ${it.currencyCode}, ${it.precisionType}, ${it.valueMicros}",
                )
            }
            owner.onLoaded(
                AdMobResponseInfo(
                    engineId = owner.engineId,
                    adType = AdType.Rewarded,
                    adUnitId = owner.adConfig.adUnitId,
                    responseInfo = owner.getRewardedAd()?.responseInfo,
                )
            )
        }
    }
}
