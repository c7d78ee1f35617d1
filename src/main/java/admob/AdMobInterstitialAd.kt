/*
 * Keeps one loaded AdMob interstitial and reports its lifecycle to the shared interstitial base.
 * load delegates to a helper. When AdMob calls InterstitialLoadCallback with an ad, the callback
 * stores the ad in State, attaches InterstitialCallback and a paid-event listener, and then
 * reports onLoaded. The state field is the only place this class keeps the ad. destroy, a failed
 * load, and the fullscreen callback's dismiss and show-failure paths all detach the ad's listeners
 * and reset state to null.
 */
package admob

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.zh_2
import com.moloco.sdk.internal.publisher.g_2
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import app.ads.fullscreen.FullscreenAdLoadRequest
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import interstitial.BaseInterstitialAd
import interstitial.InterstitialShowRequest

/**
 * Module: admob
 *
 * Description: AdMob Interstitial advertisement implementation.
 */
class AdMobInterstitialAd(
    val applicationContext: Context,
    adConfig: AdConfig,
) : BaseInterstitialAd(engineId = adConfig.engineId, adUnitId = adConfig.adUnitId, platform = AdPlatform.AdMob) {

    val adConfig = adConfig
    var state: State? = null
    /**
     * Returns null whenever no ad is held, so every caller must handle a missing ad.
     */
    fun getAd(): InterstitialAd? = state?.ad

    /**
     * showRequest must be a non-null InterstitialShowRequest. The cast runs before the try, so a
     * null or a different type throws to the caller instead of returning false. Unlike load, the
     * Boolean here is the helper's own result.
     */
    override fun show(activityRef: Activity, showRequest: Any?): Boolean {
        val request = showRequest as InterstitialShowRequest
        return try {
            ShowInterstitialAction(
                this,
                request,
                activityRef
            )()
        } catch (e: Throwable) {
            logError("show Admob Interstitial ad failed", e)
            false
        }
    }

    override fun load(adLoadRequest: FullscreenAdLoadRequest?): Boolean {
        return try {
            g_2(this, 2)()
            true
        } catch (e: Throwable) {
            logError("load Admob Interstitial ad failed", e)
            false
        }
    }

    /**
     * Listeners are cleared before the reference is dropped, so the SDK ad no longer calls back
     * into this object. With no state, this only returns true.
     */
    override fun destroy(): Boolean {
        state?.apply {
            ad.fullScreenContentCallback = null
            ad.onPaidEventListener = null
        }
        state = null
        return true
    }

    /**
     * State holder for a loaded Interstitial ad.
     * Holds the AdMob [InterstitialAd] and the last show request.
     */
    data class State(
        val ad: InterstitialAd,
        var lastShowRequest: InterstitialShowRequest? = null
    )

    class InterstitialLoadCallback(
        private val owner: AdMobInterstitialAd
    ) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            owner.logError("onAdFailedToLoad: code=${adError.code}, message=${adError.message}", null)
            owner.onLoadFailed(
                LoadFailedInfo(
                    owner.engineId,
                    AdPlatform.AdMob,
                    AdType.Interstitial,
                    owner.adConfig.adUnitId,
                    error = AdMobError(adError)
                )
            )
            // After the failure is reported, any earlier ad is dropped and its listeners are
            // detached.
            owner.state?.apply {
                ad.fullScreenContentCallback = null
                ad.onPaidEventListener = null
            }
            owner.state = null
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            owner.logInfo("Interstitial ad loaded successfully")
            // State is replaced before the listeners are attached and before onLoaded. This way
            // getAd() is non-null when the report reads responseInfo and when any fullscreen event
            // arrives.
            owner.state = State(interstitialAd)
            owner.getAd()?.apply {
                fullScreenContentCallback = InterstitialCallback(owner)

                // handle ilrd events
                onPaidEventListener = zh_2(owner, 2)
            }
            // No customData is sent, because lastShowRequest is null in a freshly created State.
            owner.onLoaded(
                AdMobResponseInfo(
                    owner.engineId, adType = AdType.Interstitial, adUnitId = owner.adConfig.adUnitId,
                    responseInfo = owner.getAd()?.responseInfo
                )
            )
        }
    }
}
