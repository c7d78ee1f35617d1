/*
 * Forwards fullscreen events of a loaded interstitial to its owning AdMobInterstitialAd. At each
 * event it reads the ad's responseInfo and the placement from state's last show request. Dismissal
 * and failure to show both end the ad's life: each reports first, then detaches the ad's listeners
 * and clears state, so getAd() returns null until another load succeeds.
 */
package admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import guru.ads.fusion.engine.AdType

/**
 * Module: admob
 *
 * Description: AdMob Interstitial callback handling interstitial ad lifecycle events
 * and user interactions.
 */
class InterstitialCallback(
    private val owner: AdMobInterstitialAd
) : FullScreenContentCallback() {
    /**
     * Both values come from owner.state. If state was already cleared, responseInfo and placement
     * are sent as null.
     */
    override fun onAdClicked() {
        owner.logInfo("Interstitial ad was clicked")
        owner.onClicked(
            AdMobResponseInfo(
                owner.engineId,
                adType = AdType.Interstitial,
                adUnitId = owner.adConfig.adUnitId,
                responseInfo = owner.getAd()?.responseInfo,
                customData = owner.state?.lastShowRequest?.placement
            )
        )
    }

    override fun onAdDismissedFullScreenContent() {
        owner.logInfo("Interstitial ad dismissed fullscreen content")
        owner.onHidden(
            AdMobResponseInfo(
                owner.engineId, adType = AdType.Interstitial, adUnitId = owner.adConfig.adUnitId,
                responseInfo = owner.getAd()?.responseInfo,
                customData = owner.state?.lastShowRequest?.placement
            )
        )
        // Order matters here, because clearing state before reporting would turn responseInfo and
        // placement in the event above into null. Setting fullScreenContentCallback to null also
        // detaches this very instance, so no later event of this ad reaches it.
        owner.state?.apply {
            ad.fullScreenContentCallback = null
            ad.onPaidEventListener = null
        }
        owner.state = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.logError("Interstitial ad failed to show: ${adError.message}", null)
        owner.onDisplayFailed(
            AdMobResponseInfo(
                owner.engineId,
                adType = AdType.Interstitial,
                adUnitId = owner.adConfig.adUnitId,
                responseInfo = owner.getAd()?.responseInfo,
                customData = owner.state?.lastShowRequest?.placement
            ),
            AdMobError(adError)
        )
        // Uses the same report-then-clear order as dismissal, with the AdError wrapped in
        // AdMobError for the engine.
        owner.state?.apply {
            ad.fullScreenContentCallback = null
            ad.onPaidEventListener = null
        }
        owner.state = null
    }

    override fun onAdImpression() {
        owner.logInfo("Interstitial ad recorded an impression")
        owner.onImpression(
            AdMobResponseInfo(
                owner.engineId,
                adType = AdType.Interstitial,
                adUnitId = owner.adConfig.adUnitId,
                responseInfo = owner.getAd()?.responseInfo,
                customData = owner.state?.lastShowRequest?.placement
            )
        )
    }

    /**
     * Sends no owner event; impressions are reported separately through onAdImpression.
     */
    override fun onAdShowedFullScreenContent() {
        owner.logInfo("Interstitial ad showed fullscreen content")
    }
}
