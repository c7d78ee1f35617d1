/*
 * Adapts a bidding-driven interstitial to BaseInterstitialAd. load hands the ad type, request,
 * winner listener and an interstitial factory to a BiddingLoader. show runs against whichever
 * bidder that loader holds. The listener forwards the winner's events to the base class callbacks.
 * After a dismissal, a load failure or a show failure it also tells the loader to clear the
 * bidder, so a later load starts from an empty slot. destroy hands teardown to the same loader, so
 * all ad state for this wrapper lives in the loader.
 */
package app.bidding

import android.app.Activity
import lorveno.AdConfig
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import app.ads.fullscreen.FullscreenAdLoadRequest
import interstitial.BaseInterstitialAd
import interstitial.InterstitialShowRequest
import guru.ads.fusion.engine.AdPlatform
import logging.GuruLog

class BiddingInterstitialAd(
    biddingAdsSdk: FusionBiddingAdsSdk,
    val adConfig: AdConfig,
) : BaseInterstitialAd(adConfig.engineId, adConfig.adUnitId, AdPlatform.FusionBidding) {
    private val interstitialLogTag = "GuruBiddingInterstitial"
    /**
     * Because this is a getter, the prefix is rebuilt on each read and carries this instance's
     * hash code, which lets log lines from several wrappers on the same unit be told apart.
     */
    private val interstitialLogPrefix: String
        get() = "[INTER-FUSION_BIDDING@${hashCode()}]"

    /**
     * The trailing lambda builds the load failure of this wrapper's ad unit.
     */
    private val loader = BiddingLoader<BaseInterstitialAd>(
        biddingAdsSdk,
        adConfig,
    ) { LoadFailedInfo(engineId, platform, adType, adUnitId, it) }

    /**
     * Only dismissal, load failure and show failure clear the bidder. Loaded, shown, clicked and
     * revenue events just forward to the base class, and impression, reward and expiry events are
     * dropped.
     */
    private val winnerListener = object : AdEventListener {
        override fun onAdDismissed(ad: AdInstance) {
            GuruLog.d(interstitialLogTag, "$interstitialLogPrefix winner hidden adUnitId=${ad.getCreativeId2()}")
            onHidden(ad)
            loader.clearBidder()
        }

        override fun onAdLoadFailed(loadFailedInfo: LoadFailedInfo) {
            GuruLog.w(interstitialLogTag, "$interstitialLogPrefix winner load failed adUnitId=${loadFailedInfo.adUnitId}", loadFailedInfo.error?.cause)
            onLoadFailed(loadFailedInfo)
            loader.clearBidder()
        }

        override fun onAdShown(ad: AdInstance) {
            GuruLog.d(interstitialLogTag, "$interstitialLogPrefix winner displayed adUnitId=${ad.getCreativeId2()}")
            onDisplayed(ad)
        }

        override fun onAdRevenuePaid(ad: AdInstance) {
            GuruLog.d(interstitialLogTag, "$interstitialLogPrefix winner revenue paid adUnitId=${ad.getCreativeId2()} revenue=${ad.getEcpm()}")
            onRevenuePaid(ad)
        }

        override fun onAdImpression(ad: AdInstance) = Unit
        // A show failure that comes with a null error skips onDisplayFailed and logs nothing, but
        // the bidder is still cleared in both cases.
        override fun onAdShowFailed(ad: AdInstance, error: AdError2?) {
            if (error != null) {
                GuruLog.w(interstitialLogTag, "$interstitialLogPrefix winner display failed adUnitId=${ad.getCreativeId2()} code=${error.errorCode}", error.cause)
                onDisplayFailed(ad, error)
            }
            loader.clearBidder()
        }

        override fun onRewarded(ad: AdInstance, reward: AdReward?): Unit = Unit
        override fun onAdClicked(ad: AdInstance) {
            GuruLog.d(interstitialLogTag, "$interstitialLogPrefix winner clicked adUnitId=${ad.getCreativeId2()}")
            onClicked(ad)
        }

        override fun onAdExpired(ad: AdInstance) = Unit

        override fun onAdLoaded(ad: AdInstance) {
            GuruLog.d(interstitialLogTag, "$interstitialLogPrefix winner loaded adUnitId=${ad.getCreativeId2()}")
            onLoaded(ad)
        }
    }

    override fun load(request: FullscreenAdLoadRequest?): Boolean {
        GuruLog.d(interstitialLogTag, "$interstitialLogPrefix load requested adUnitId=${adConfig.adUnitId} floor=${request?.requiredFloorPrice} defaultFloor=${adConfig.requiredDefaultFloorPrice}")
        // BidResponse::createInterstitialAd tells the loader how to build an interstitial from a
        // bid. ::onLoadFailed gives it a direct path to the base failure callback, next to the
        // listener's own onAdLoadFailed.
        loader.load(adType, request, winnerListener, BidResponse::createInterstitialAd, ::onLoadFailed)
        // The return value is true whatever happens, so callers learn the outcome only later
        // through onLoaded or onLoadFailed.
        return true
    }

    override fun show(activity: Activity, showRequest: Any?): Boolean {
        GuruLog.d(interstitialLogTag, "$interstitialLogPrefix show requested adUnitId=${adConfig.adUnitId} placement=${(showRequest as? InterstitialShowRequest)?.placement}")
        // The lambda receives the bidder held by the loader, and the Boolean that matchesBidder
        // returns becomes the result of show.
        val result = loader.matchesBidder { ad -> ad.show(activity, showRequest) }
        GuruLog.d(interstitialLogTag, "$interstitialLogPrefix show result=$result")
        return result
    }

    override fun destroy(): Boolean {
        GuruLog.d(interstitialLogTag, "$interstitialLogPrefix destroy requested adUnitId=${adConfig.adUnitId}")
        // Teardown is left to the loader, and destroy reports true regardless.
        loader.cancelAndReset()
        return true
    }
}
