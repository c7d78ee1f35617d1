package guru.ads.fusion.clientbidding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The in-process bidders the FusionBidding platform knows. */
@Keep
enum class ClientBidderId {
    @SerializedName("facebook") Facebook,
}
