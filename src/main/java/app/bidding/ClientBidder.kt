package app.bidding

import guru.ads.fusion.clientbidding.ClientBidderId
import guru.ads.fusion.clientbidding.ClientBidderProfile
import guru.ads.fusion.clientbidding.ClientBiddingSpec

/** Minimal in-process bidder contract used by local bidding. */
internal interface ClientBidder {
    val id: ClientBidderId

    /** Takes the bidder's profile from the ads profile before its first bid. */
    fun initialize(profile: ClientBidderProfile)

    // Returns null when there is no bid.
    suspend fun requestBid(
        spec: ClientBiddingSpec,
        request: BiddingRequest,
    ): BidResponse?
}
