package guru.ads.fusion.engine

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One ad unit of an aggregator config; floor is the floor price of the unit. */
@Keep
data class AdUnitSpec(
    @SerializedName("ad_unit_id") val adUnitId: String,
    @SerializedName("ad_amz_slot_id") val adAmazonSlotId: String? = null,
    @SerializedName("floor") val floor: Double = 0.0,
    @SerializedName("provider_config_key") val providerConfigKey: String? = null,
    @SerializedName("provider_config") val providerConfig: Map<String, Any>? = null,
) : Serializable
