package guru.ads.fusion.clientbidding.facebook

/**
 * Private to this file, so no other file can construct or read it.
 */
private data class FacebookBidderAuctionSpecConfig(
    @eb.c("placement_id")
    internal val placementId: String,
)
