/*
 * Relays the full-screen events of a rewarded ad to the AdMobRewardedAd that owns it. Click,
 * impression, dismissal and failed show each build an AdMobResponseInfo from the owner's current
 * ad, pass the last show request's placement as customData, and call the matching owner callback.
 * Dismissal and failed show end the ad's use: after reporting, they detach its listeners and clear
 * owner.state, so the next show needs a new load.
 */
package admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import guru.ads.fusion.engine.AdType

/**
 * Reads owner.state each time an event arrives instead of keeping its own reference to the ad.
 */
internal class FullScreenCallback(
    private val owner: AdMobRewardedAd,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        owner.logDebug("Rewarded ad was clicked")
        // customData is null when the last show had no ShowRequest.
        owner.onClicked(
            AdMobResponseInfo(
                engineId = owner.engineId,
                adType = AdType.Rewarded,
                adUnitId = owner.adConfig.adUnitId,
                responseInfo = owner.getRewardedAd()?.responseInfo,
                customData = owner.state?.lastShowRequest?.placement,
            )
        )
    }

    override fun onAdDismissedFullScreenContent() {
        owner.logDebug("Rewarded ad dismissed fullscreen content")
        owner.onHidden(
            AdMobResponseInfo(
                engineId = owner.engineId,
                adType = AdType.Rewarded,
                adUnitId = owner.adConfig.adUnitId,
                responseInfo = owner.getRewardedAd()?.responseInfo,
                customData = owner.state?.lastShowRequest?.placement,
            )
        )
        // Clearing comes after onHidden because the response info above reads the ad and the
        // placement through owner.state; in the reverse order both would be null.
        owner.state?.ad?.apply {
            fullScreenContentCallback = null
            onPaidEventListener = null
        }
        owner.state = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.logError(
            "Rewarded ad failed to show: ${adError.message}"
        )
        owner.onDisplayFailed(
            AdMobResponseInfo(
                engineId = owner.engineId,
                adType = AdType.Rewarded,
                adUnitId = owner.adConfig.adUnitId,
                responseInfo = owner.getRewardedAd()?.responseInfo,
                customData = owner.state?.lastShowRequest?.placement,
            ),
            AdMobError(adError),
        )
        // Same order as in dismissal: report with the ad's data first, then release the ad.
        owner.state?.ad?.apply {
            fullScreenContentCallback = null
            onPaidEventListener = null
        }
        owner.state = null
    }

    /**
     * Only logged; this event is not forwarded, and impressions are reported separately in
     * onAdImpression.
     */
    override fun onAdShowedFullScreenContent() {
        owner.logDebug("Rewarded ad showed fullscreen content")
    }

    override fun onAdImpression() {
        owner.logDebug("Rewarded ad recorded an impression")
        owner.onImpression(
            AdMobResponseInfo(
                engineId = owner.engineId,
                adType = AdType.Rewarded,
                adUnitId = owner.adConfig.adUnitId,
                responseInfo = owner.getRewardedAd()?.responseInfo,
                customData = owner.state?.lastShowRequest?.placement,
            ),
        )
    }
}
