package guru.ads.fusion.clientbidding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One client bidder of the ads profile; config is the bidder's own settings, bound by the bidder. */
@Keep
data class ClientBidderProfile(
    @SerializedName("id") val id: ClientBidderId,
    @SerializedName("config") val config: Map<String, Any>? = null,
)
