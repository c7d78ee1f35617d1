/*
 * Adapts a bidding-driven rewarded ad to BaseRewardedAd. load passes the ad type, request, winner
 * listener and a rewarded-ad factory to a BiddingLoader, and show acts on the bidder that loader
 * holds. The listener relays the winner's events, including rewards, to the base class. After a
 * dismissal, a load failure or a show failure it has the loader clear the bidder, so the next load
 * does not reuse a finished winner. destroy cancels and resets the loader, which holds all ad
 * state for this wrapper.
 */
package app.bidding

import android.app.Activity
import lorveno.AdConfig
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import adsource.BaseRewardedAd
import adsource.ShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest
import guru.ads.fusion.engine.AdPlatform
import logging.GuruLog

class BiddingRewardedAd(
    biddingAdsSdk: FusionBiddingAdsSdk,
    val adConfig: AdConfig,
) : BaseRewardedAd(adConfig.engineId, adConfig.adUnitId, AdPlatform.FusionBidding) {
    private val rewardedLogTag = "GuruBiddingRewarded"
    /**
     * As a getter, the prefix is computed on every read and embeds this instance's hash code, so
     * log lines from separate wrappers can be distinguished.
     */
    private val rewardedLogPrefix: String
        get() = "[RWD-FUSION_BIDDING@${hashCode()}]"


    /**
     * The trailing lambda builds the load failure of this wrapper's ad unit.
     */
    private val loader = BiddingLoader<BaseRewardedAd>(
        biddingAdsSdk,
        adConfig,
    ) { LoadFailedInfo(engineId, platform, adType, adUnitId, it) }

    /**
     * Only dismissal, load failure and show failure clear the bidder. Loaded, shown, clicked,
     * revenue and non-null reward events forward to the base class, and impression and expiry are
     * ignored.
     */
    private val winnerListener = object : AdEventListener {
        override fun onAdDismissed(ad: AdInstance) {
            GuruLog.d(rewardedLogTag, "$rewardedLogPrefix winner hidden adUnitId=${ad.getCreativeId2()}")
            onHidden(ad)
            loader.clearBidder()
        }

        override fun onAdLoadFailed(loadFailedInfo: LoadFailedInfo) {
            GuruLog.w(rewardedLogTag, "$rewardedLogPrefix winner load failed adUnitId=${loadFailedInfo.adUnitId}", loadFailedInfo.error?.cause)
            onLoadFailed(loadFailedInfo)
            loader.clearBidder()
        }

        override fun onAdShown(ad: AdInstance) {
            GuruLog.d(rewardedLogTag, "$rewardedLogPrefix winner displayed adUnitId=${ad.getCreativeId2()}")
            onDisplayed(ad)
        }

        override fun onAdRevenuePaid(ad: AdInstance) {
            GuruLog.d(rewardedLogTag, "$rewardedLogPrefix winner revenue paid adUnitId=${ad.getCreativeId2()} revenue=${ad.getEcpm()}")
            onRevenuePaid(ad)
        }

        override fun onAdImpression(ad: AdInstance) = Unit
        // When the error is null, neither a log line nor onDisplayFailed is produced, yet the
        // bidder is cleared all the same.
        override fun onAdShowFailed(ad: AdInstance, error: AdError2?) {
            if (error != null) {
                GuruLog.w(rewardedLogTag, "$rewardedLogPrefix winner display failed adUnitId=${ad.getCreativeId2()} code=${error.errorCode}", error.cause)
                onDisplayFailed(ad, error)
            }
            loader.clearBidder()
        }

        override fun onRewarded(ad: AdInstance, reward: AdReward?) {
            // A null reward ends here, so the base class hears of a reward only when one is
            // present.
            reward ?: return
            GuruLog.d(rewardedLogTag, "$rewardedLogPrefix user rewarded adUnitId=${ad.getCreativeId2()} amount=${reward.getAmount()}")
            // The qualified receiver is required because a bare onRewarded inside this object
            // would call the listener's own method and recurse.
            this@BiddingRewardedAd.onRewarded(ad, reward)
        }

        override fun onAdClicked(ad: AdInstance) {
            GuruLog.d(rewardedLogTag, "$rewardedLogPrefix winner clicked adUnitId=${ad.getCreativeId2()}")
            onClicked(ad)
        }

        override fun onAdExpired(ad: AdInstance) = Unit

        override fun onAdLoaded(ad: AdInstance) {
            GuruLog.d(rewardedLogTag, "$rewardedLogPrefix winner loaded adUnitId=${ad.getCreativeId2()}")
            onLoaded(ad)
        }
    }

    override fun load(request: FullscreenAdLoadRequest?): Boolean {
        GuruLog.d(rewardedLogTag, "$rewardedLogPrefix load requested adUnitId=${adConfig.adUnitId} floor=${request?.requiredFloorPrice} defaultFloor=${adConfig.requiredDefaultFloorPrice}")
        // BidResponse::createRewardedAd tells the loader how to build a rewarded ad from a bid.
        // ::onLoadFailed lets it report failures straight to the base callback.
        loader.load(adType, request, winnerListener, BidResponse::createRewardedAd, ::onLoadFailed)
        // The return value is always true; success or failure is signalled afterwards through
        // onLoaded or onLoadFailed.
        return true
    }

    override fun show(activity: Activity, showRequest: ShowRequest?): Boolean {
        GuruLog.d(rewardedLogTag, "$rewardedLogPrefix show requested adUnitId=${adConfig.adUnitId} placement=${showRequest?.placement}")
        // show returns the Boolean that matchesBidder yields after the lambda runs against the
        // held bidder.
        val result = loader.matchesBidder { ad -> ad.show(activity, showRequest) }
        GuruLog.d(rewardedLogTag, "$rewardedLogPrefix show result=$result")
        return result
    }

    override fun destroy(): Boolean {
        GuruLog.d(rewardedLogTag, "$rewardedLogPrefix destroy requested adUnitId=${adConfig.adUnitId}")
        // The loader performs the teardown, and destroy returns true whatever it does.
        loader.cancelAndReset()
        return true
    }
}
