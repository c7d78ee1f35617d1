/*
 * Holds the JSON-mapped settings for one MREC ad slot: platform, ad unit id and an optional
 * ad_amz_slot_id.
 */
package guru.ads.fusion.engine

import androidx.annotation.Keep
import ads.AdConfig
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

@Keep
data class DefaultMRecConfig(
    @JsonKey("ad_platform")
    val adPlatform: String,
    @JsonKey("ad_unit_id")
    val adUnitId: String,
    @JsonKey("ad_amz_slot_id")
    val adAmazonSlotId: String?,
): AdConfig, Serializable
