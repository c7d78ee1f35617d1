/*
 * Loads and shows a LevelPlay interstitial for one ad unit and turns its SDK callbacks into the
 * base class's on* events, each wrapping the SDK info with this engine id. Each load builds a
 * fresh SDK ad, sets this object as its listener and re-registers for impression data, so revenue
 * arrives through onImpressionSuccess separately from the ad callbacks. show works only once an
 * earlier load has made the ad ready, and destroy detaches both listeners.
 */
package ads.levelplay

import android.app.Activity
import android.content.Context
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import interstitial.BaseInterstitialAd
import interstitial.InterstitialShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest

/**
 * Adapts a LevelPlay interstitial to BaseInterstitialAd. SDK callbacks are forwarded as on*
 * events tagged with this instance's id and AdType.Interstitial.
 */
internal class LevelPlayInterstitial(
    private val context: Context,
    private val adConfig: AdConfig,
    private val impressionDataListenerRegistrar: ImpressionRegistrar,
) : BaseInterstitialAd(adConfig.engineId, adConfig.adUnitId, AdPlatform.IronSource),
    LevelPlayInterstitialAdListener,
    ImpressionDataListener {

    /**
     * Holds the most recent SDK ad. It is replaced on each load and is null until the first load,
     * which makes show return false.
     */
    private var interstitialAd: LevelPlayInterstitialAd? = null

    override fun load(request: FullscreenAdLoadRequest?): Boolean = ruleCatching("load ULP Interstitial ad failed") {
        doUlpAdLoad()

    }

    private fun doUlpAdLoad() {
        val interstitial = LevelPlayInterstitialAd(adConfig.adUnitId)
        interstitial.setListener(this)
        // Impressions (with their revenue) reach this ad once, however often it is loaded.
        impressionDataListenerRegistrar.removeListener(this)
        impressionDataListenerRegistrar.addListener(adConfig.adUnitId, this)
        interstitial.loadAd()
        // Assigned only after loadAd returns, so if building or loading throws, the previous ad
        // stays in place.
        interstitialAd = interstitial
    }

    override fun show(activity: Activity, show: Any?): Boolean = ruleCatching("show ULP Interstitial ad failed") {
        if (interstitialAd?.isAdReady == true) {
            // A placement is passed only when the request is an InterstitialShowRequest; any other
            // value shows without a placement.
            interstitialAd?.showAd(activity, (show as? InterstitialShowRequest)?.placement)
            // True means the show was started; whether the ad appeared is reported later through
            // onAdDisplayed or onAdDisplayFailed.
            true
        } else {
            false
        }
    }

    override fun destroy(): Boolean = ruleCatching("destroy ULP Interstitial ad failed") {
        // Clearing the SDK listener stops further ad callbacks from reaching this object.
        interstitialAd?.setListener(null)
        impressionDataListenerRegistrar.removeListener(this)
    }

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        onLoaded(LevelPlayAdInfoWrapper(engineId, AdType.Interstitial, adInfo))
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        logError("onAdLoadFailed, code=${error.errorCode}, message=${error.errorMessage}")

        // The unit id comes from the SDK error, falling back to an empty string when the error
        // carries none.
        onLoadFailed(
            LoadFailedInfo(
                engineId,
                AdPlatform.IronSource,
                AdType.Interstitial,
                error.adUnitId ?: "",
                LevelPlayError(error)
            )
        )
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        onDisplayed(
            LevelPlayAdInfoWrapper(engineId, AdType.Interstitial, adInfo)
        )
    }

    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
        logError("onAdDisplayFailed, code=${error.errorCode}, message=${error.errorMessage}")

        onDisplayFailed(
            LevelPlayAdInfoWrapper(engineId, AdType.Interstitial, adInfo),
            LevelPlayError(error),
        )
    }

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        onClicked(
            LevelPlayAdInfoWrapper(engineId, AdType.Interstitial, adInfo)
        )
    }

    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
        onHidden(
            LevelPlayAdInfoWrapper(engineId, AdType.Interstitial, adInfo)
        )
    }

    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {
        // Delegates to the listener interface's own implementation; no base-class event is raised
        // for info changes.
        super<LevelPlayInterstitialAdListener>.onAdInfoChanged(adInfo)
    }


    override fun onImpressionSuccess(data: ImpressionData?) {
        logInfo("onImpressionSuccess ${data?.mediationAdUnitId}")
        // Logged before the null check, so an empty impression still leaves a log line but
        // produces no revenue event.
        data ?: return

        onRevenuePaid(ImpressionEvent(engineId, adType, data))
    }

}
