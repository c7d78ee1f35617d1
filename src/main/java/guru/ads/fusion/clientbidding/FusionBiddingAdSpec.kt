package guru.ads.fusion.clientbidding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The provider config of a fusion_bidding ad unit: the bidders of its auction, in order. */
@Keep
data class FusionBiddingAdSpec(
    @SerializedName("bidders") val bidders: List<ClientBiddingSpec> = emptyList(),
)
