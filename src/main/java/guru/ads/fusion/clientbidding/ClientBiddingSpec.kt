package guru.ads.fusion.clientbidding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One bidder of an ad unit's auction: which bidder, its per-unit config and an optional floor. */
@Keep
data class ClientBiddingSpec(
    @SerializedName("id") val id: ClientBidderId,
    @SerializedName("config") val config: Map<String, Any>? = null,
    @SerializedName("floor_price") val floorPrice: Double? = null,
)
