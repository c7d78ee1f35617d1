/*
 * Holds the placement id and bid format that pick which Facebook bid a client auction requests.
 */
package guru.ads.fusion.clientbidding.facebook

import com.facebook.biddingkit.gen.FacebookAdBidFormat

data class FacebookBidderAuctionConfig(
    val placementId: String,
    val adFormat: FacebookAdBidFormat,
)
