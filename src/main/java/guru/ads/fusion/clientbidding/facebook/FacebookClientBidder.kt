/*
 * Gets a client-side Facebook bid for interstitial or rewarded requests. initialize must run first
 * to store the app-level settings. requestBid then merges those settings with the per-auction spec
 * into a FacebookBidder. It suspends until BidCallback delivers a result, applies the request
 * floor, and wraps a surviving bid in a FacebookClientBid.
 */
package guru.ads.fusion.clientbidding.facebook

import app.alnolix.GsonProvider
import android.content.Context
import app.bidding.BidResponse
import app.bidding.BiddingRequest
import app.bidding.ClientBidder
import guru.ads.fusion.clientbidding.ClientBidderProfile
import com.facebook.ads.BidderTokenProvider
import com.facebook.biddingkit.facebook.bidder.FacebookBidder
import com.facebook.biddingkit.gen.BidWithNotification
import com.facebook.biddingkit.gen.FacebookAdBidFormat
import guru.ads.fusion.clientbidding.ClientBidderId
import guru.ads.fusion.clientbidding.ClientBiddingSpec
import guru.ads.fusion.engine.AdType
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AdLog

internal class FacebookClientBidder(
    private val context: Context?
) : ClientBidder {
    @Volatile
    var config: FacebookBidderProfileConfig? = null
    override val id: ClientBidderId = ClientBidderId.Facebook

    /** Binds the profile's Facebook settings; bids need them. */
    override fun initialize(profile: ClientBidderProfile) {
        // The value goes out to a Gson JSON tree and back, so whatever object profile.config holds
        // is remapped by field name into FacebookBidderProfileConfig.
        config = profile.config?.let {
            GsonProvider.getGson().fromJson(GsonProvider.getGson().toJsonTree(it), FacebookBidderProfileConfig::class.java)
        }
    }
    private val logTag = "FacebookClientBidder"
    private fun logPrefix() = "[FB_BIDDER@${hashCode()}]"

    override suspend fun requestBid(spec: ClientBiddingSpec, request: BiddingRequest): BidResponse? {
        // Each requireNotNull here throws IllegalArgumentException before any token or bid work
        // starts, so a missing context, config or spec fails fast.
        val appContext = requireNotNull(context) { "FacebookClientBidder requires application context" }
        val sdkConfig = requireNotNull(config) { "FacebookClientBidder must be initialized before bidding" }
        val adType = request.adType
        val parsedSpec = requireNotNull(spec.config) { "Facebook bidding config is required" }.let {
            GsonProvider.getGson().fromJson(
                GsonProvider.getGson().toJsonTree(it),
                FacebookBidderAuctionSpecConfig::class.java
            )
        }

        // Only interstitial and rewarded have a bid format; any other ad type throws before a
        // token is fetched.
        val adFormat = when (adType) {
            AdType.Interstitial -> FacebookAdBidFormat.INTERSTITIAL
            AdType.Rewarded -> FacebookAdBidFormat.REWARDED_VIDEO
            else -> throw IllegalArgumentException("Facebook bidder does not support ad type $adType")
        }

        val auctionConfig = FacebookBidderAuctionConfig(
            placementId = parsedSpec.placementId,
            adFormat = adFormat
        )
        AdLog.logDebug(
            logTag,
            "${logPrefix()} parsed auction config adType=${adType.label} placementId=${auctionConfig.placementId} format=${auctionConfig.adFormat}"
        )

        AdLog.logDebug(
            logTag,
            "${logPrefix()} bidding start adType=${adType.label} placementId=${auctionConfig.placementId} floor=${request.floorPrice}"
        )

        // The token is passed to the builder in full, but only its length is logged.
        val token = BidderTokenProvider.getBidderToken(appContext)
        AdLog.logDebug(
            logTag,
            "${logPrefix()} build bidder placementId=${auctionConfig.placementId} format=${auctionConfig.adFormat} tokenLength=${token.length}"
        )

        val bidderBuilder = FacebookBidder.Builder(
            sdkConfig.appId,
            auctionConfig.placementId,
            auctionConfig.adFormat,
            token
        )
            .apply {
                // An optional setting is applied only when non-null, so unset fields keep the
                // builder's defaults. timeoutMs is converted with toInt before it is set.
                sdkConfig.testMode?.let { setTestMode(it) }
                sdkConfig.auctionType?.let { setAuctionType(it) }
                sdkConfig.coppa?.let { setCoppa(it) }
                sdkConfig.limitedDataUse?.let { setLimitedDataUse(it) }
                sdkConfig.platformId?.let { setPlatformId(it) }
                sdkConfig.timeoutMs?.let { setTimeoutMs(it.toInt()) }
            }
            .buildWithNotifier()

        // This suspends until BidCallback resumes the continuation. A null result means there is
        // no bid, and requestBid returns null. Because the wait is cancellable, cancelling the
        // caller's coroutine ends it.
        val bidWithNotification = suspendCancellableCoroutine<BidWithNotification?> { continuation ->
            AdLog.logDebug(logTag, "${logPrefix()} request standalone Facebook bid")
            bidderBuilder.retrieveBidWithNotificationCompleted(BidCallback(continuation, this))
        } ?: return null

        val floorPrice = request.floorPrice
        if (floorPrice != null) {
            // The raw bid price is divided by 100,000 before it is compared. For example, 250000
            // becomes 2.5, which is rejected against a floor of 3.0. When there is no floor, any
            // bid passes.
            val price = bidWithNotification.price / 100_000.0
            if (price < floorPrice) {
                AdLog.logWarning(
                    logTag,
                    "${logPrefix()} bid rejected by floor adType=${adType.label} placementId=${auctionConfig.placementId} price=$price floor=$floorPrice",
                    null
                )
                // A bid under the floor is reported as a loss through its notification object
                // before null is returned.
                bidWithNotification.notifyLoss()
                return null
            }
        }

        AdLog.logInfo(
            logTag,
            "${logPrefix()} bidding success adType=${adType.label} placementId=${auctionConfig.placementId} price=${bidWithNotification.price / 100_000.0}"
        )
        // The notification object travels with the returned bid, together with the context,
        // placement and format needed to use it.
        return FacebookClientBid(
            context = appContext,
            placementId = auctionConfig.placementId,
            adFormat = auctionConfig.adFormat,
            bidWithNotification = bidWithNotification,
        )
    }
}
