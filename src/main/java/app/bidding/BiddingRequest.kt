package app.bidding

import guru.ads.fusion.engine.AdType

/**
 * Minimal request passed to the in-process [ClientBidder].
 */
data class BiddingRequest(
    val adType: AdType,
    val floorPrice: Double?,
)
