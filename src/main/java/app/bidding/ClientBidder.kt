package app.bidding

import guru.ads.fusion.clientbidding.ClientBidderId
import guru.ads.fusion.clientbidding.ClientBiddingSpec

/** Minimal in-process bidder contract used by local bidding. */
internal interface ClientBidder {
    val id: ClientBidderId

    // Returns null when there is no bid.
    suspend fun requestBid(
        bidder: ClientBiddingSpec,
        request: BiddingRequest,
    ): BidResponse?
}
