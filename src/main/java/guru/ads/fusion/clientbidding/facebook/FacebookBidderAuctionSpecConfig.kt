package guru.ads.fusion.clientbidding.facebook

import com.google.gson.annotations.SerializedName

/**
 * The Facebook part of a bidder spec, bound from its config by FacebookClientBidder.
 */
internal data class FacebookBidderAuctionSpecConfig(
    @SerializedName("placement_id")
    internal val placementId: String,
)
