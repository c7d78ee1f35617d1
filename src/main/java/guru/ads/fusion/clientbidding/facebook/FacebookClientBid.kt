/*
 * Wraps one Facebook bidding-kit bid as a BidResponse, which can build the interstitial or
 * rewarded ad for that bid and report the auction result back to the SDK. The ad objects it builds
 * get the bid payload, placement id and price, so later loading and events refer to this exact
 * bid. Each create method checks that the requested ad kind matches the bid format. setWinner
 * reports either a win or a loss to the bid's notification object.
 */
package guru.ads.fusion.clientbidding.facebook

import android.content.Context
import lorveno.AdConfig
import app.bidding.BidResponse
import com.facebook.biddingkit.gen.BidWithNotification
import com.facebook.biddingkit.gen.FacebookAdBidFormat
import logging.AdLogger

internal class FacebookClientBid(
    private val context: Context,
    private val placementId: String,
    private val adFormat: FacebookAdBidFormat,
    private val bidWithNotification: BidWithNotification,
) : BidResponse {
    /**
     * The bid price is divided by 100_000 before conversion to Double, and this value is reused in
     * logs and in the ads built from this bid.
     */
    override val price: Double = (bidWithNotification.price / 100_000).toDouble()
    private val tag = "FacebookClientBid"

    override fun createInterstitialAd(adConfig: AdConfig): FacebookInterstitialAd {
        // An interstitial can only come from an INTERSTITIAL bid; for any other format, error
        // throws IllegalStateException and no ad is built.
        if (adFormat != FacebookAdBidFormat.INTERSTITIAL) {
            error("Facebook bid format $adFormat cannot create an interstitial ad")
        }
        val logPrefix = this.logPrefix()
        val logMsg = "$logPrefix create interstitial ad engineId=${adConfig.engineId} adUnitId=${adConfig.adUnitId} placementId=$placementId price=$price"
        AdLogger.debug(tag, logMsg)
        // The bid payload goes to the ad so that its later load fills from this won bid rather
        // than from a fresh request.
        return FacebookInterstitialAd(
            applicationContext = context,
            adConfig = adConfig,
            placementId = placementId,
            bidPayload = bidWithNotification.payload,
            price = price,
        )
    }

    override fun createRewardedAd(adConfig: AdConfig): FacebookRewardedAd {
        // A rewarded ad can only come from a REWARDED_VIDEO bid; any other format throws
        // IllegalStateException.
        if (adFormat != FacebookAdBidFormat.REWARDED_VIDEO) {
            error("Facebook bid format $adFormat cannot create a rewarded ad")
        }
        val logPrefix = this.logPrefix()
        val logMsg = "$logPrefix create rewarded ad engineId=${adConfig.engineId} adUnitId=${adConfig.adUnitId} placementId=$placementId price=$price"
        AdLogger.debug(tag, logMsg)
        return FacebookRewardedAd(
            applicationContext = context,
            adConfig = adConfig,
            placementId = placementId,
            bidPayload = bidWithNotification.payload,
            price = price,
        )
    }

    /**
     * Tells the SDK the auction result: true reports a win and false reports a loss, each logged
     * with the same prefix.
     */
    override fun setWinner(isWinner: Boolean) {
        if (isWinner) {
            val logPrefix = this.logPrefix()
            val logMsg = "$logPrefix notifyWin placementId=$placementId price=${price} format=$adFormat"
            AdLogger.info(tag, logMsg)
            bidWithNotification.notifyWin()
        } else {
            val logPrefix = this.logPrefix()
            val logMsg = "$logPrefix notifyLoss placementId=$placementId price=${price} format=$adFormat"
            AdLogger.info(tag, logMsg)
            bidWithNotification.notifyLoss()
        }
    }

    /**
     * The hashCode in the prefix lets log lines from separate bid instances be told apart.
     */
    fun logPrefix(): String = "[FB_BID@${hashCode()}]"
}
