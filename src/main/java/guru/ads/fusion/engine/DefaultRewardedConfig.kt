/*
 * Holds the JSON-mapped settings for a rewarded ad slot, with an optional floor price given as
 * eCPM and optional provider settings whose constructor defaults are null.
 */
package guru.ads.fusion.engine

import androidx.annotation.Keep
import ads.AdConfig
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

@Keep
class DefaultRewardedConfig(
    @JsonKey("ad_platform")
    val adPlatform: String,
    @JsonKey("ad_unit_id")
    val adUnitId: String,
    @JsonKey("ad_amz_slot_id")
    val adAmazonSlotId: String?,
    @JsonKey("required_floor_price_ecpm")
    val requiredFloorPriceEcpm: Double?,
    @JsonKey("provider_config_key")
    val providerConfigKey: String? = null,
    @JsonKey("provider_config")
    val providerConfig: Map<String, Any>? = null,
): AdConfig, Serializable
{
    // eCPM is per thousand impressions; this is the price of a single one
    val requiredFloorPrice: Double? get() {
        // A null eCPM yields null; for example 2.5 eCPM gives 0.0025.
        return requiredFloorPriceEcpm?.div(1000)
    }
}
