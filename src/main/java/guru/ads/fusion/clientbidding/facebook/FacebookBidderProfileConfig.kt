/*
 * Bidder-wide Facebook settings: the app id is required, and every other option is nullable so it
 * can be left unset.
 */
package guru.ads.fusion.clientbidding.facebook

import com.facebook.biddingkit.gen.FBAdBidAuctionType

data class FacebookBidderProfileConfig(
    val appId: String,
    val platformId: String?,
    val testMode: Boolean?,
    val timeoutMs: Long?,
    val coppa: Boolean?,
    val limitedDataUse: Boolean?,
    val auctionType: FBAdBidAuctionType?,
)
