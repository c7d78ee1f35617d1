package admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import guru.ads.fusion.engine.AdType

/**
 * Forwards AdMob full-screen events to owner. placementName comes from the request recorded by the
 * last show.
 */
internal class FullScreenCallback(
    private val owner: AdMobRewardedAd,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        owner.logDebug(string = "Rewarded ad was clicked")
        owner.notifyClicked(
            info = AdMobResponseInfo(
                engineId = owner.engineId,
                adType = AdType.Rewarded,
                adUnitId = owner.adConfig.adUnitId,
                value = owner.getRewardedAd()?.responseInfo,
                placementName = owner.state?.lastShowRequest?.placementName,
            )
        )
    }

    override fun onAdDismissedFullScreenContent() {
        owner.logDebug(string = "Rewarded ad dismissed fullscreen content")
        // Notify before clearing state. Clearing first would report a null responseInfo and
        // placementName.
        owner.notifyDismissed(
            info = AdMobResponseInfo(
                engineId = owner.engineId,
                adType = AdType.Rewarded,
                adUnitId = owner.adConfig.adUnitId,
                value = owner.getRewardedAd()?.responseInfo,
                placementName = owner.state?.lastShowRequest?.placementName,
            )
        )
        // A dismissed ad cannot be shown again, so it is released and a new load is needed.
        owner.state?.ad?.apply {
            fullScreenContentCallback = null
            onPaidEventListener = null
        }
        owner.state = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.logError(
            string = "Rewarded ad failed to show: ${adError.message}"
        )
        owner.notifyShowFailed(
            info = AdMobResponseInfo(
                engineId = owner.engineId,
                adType = AdType.Rewarded,
                adUnitId = owner.adConfig.adUnitId,
                value = owner.getRewardedAd()?.responseInfo,
                placementName = owner.state?.lastShowRequest?.placementName,
            ),
            error = AdMobError(adError),
        )
        // Same order as dismissal: report with the current state, then release the ad.
        owner.state?.ad?.apply {
            fullScreenContentCallback = null
            onPaidEventListener = null
        }
        owner.state = null
    }

    /**
     * Logged only, with no notification to owner.
     */
    override fun onAdShowedFullScreenContent() {
        owner.logDebug(string = "Rewarded ad showed fullscreen content")
    }

    override fun onAdImpression() {
        owner.logDebug(string = "Rewarded ad recorded an impression")
        owner.notifyImpression(
            info = AdMobResponseInfo(
                engineId = owner.engineId,
                adType = AdType.Rewarded,
                adUnitId = owner.adConfig.adUnitId,
                value = owner.getRewardedAd()?.responseInfo,
                placementName = owner.state?.lastShowRequest?.placementName,
            ),
        )
    }
}
