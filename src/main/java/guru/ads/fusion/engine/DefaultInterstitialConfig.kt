/*
 * Holds the default interstitial placement, mapped by Gson and serializable, with an optional eCPM
 * floor and optional provider settings.
 */
package guru.ads.fusion.engine

import ads.AdConfig
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * requiredFloorPrice divides the eCPM by 1000 and stays null when the eCPM is absent, so 2.5
 * becomes 0.0025.
 */
@Keep
data class DefaultInterstitialConfig(

    @c("ad_platform")
    val adPlatform: String,

    @c("ad_unit_id")
    val adUnitId: String,

    @c("ad_amz_slot_id")
    val adAmazonSlotId: String?,

    @c("required_floor_price_ecpm")
    val requiredFloorPriceEcpm: Double?,

    @c("provider_config_key")
    val providerConfigKey: String? = null,

    @c("provider_config")
    val providerConfig: Map<String, Any>? = null
): Serializable, AdConfig {

    /**
     * 要求的底价，由eCPM除以1000得到
     */
    val requiredFloorPrice: Double?
        get() = requiredFloorPriceEcpm?.div(1000)
}
