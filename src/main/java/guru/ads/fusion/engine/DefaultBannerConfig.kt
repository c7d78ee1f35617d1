/*
 * Holds the default banner placement, mapped by Gson and serializable: a platform name, an ad unit
 * id and a slot id that may be null.
 */
package guru.ads.fusion.engine

import ads.AdConfig
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

@Keep
data class DefaultBannerConfig(

    @c("ad_platform")
    val adPlatform: String,

    @c("ad_unit_id")
    val adUnitId: String,

    @c("ad_amz_slot_id")
    val adAmazonSlotId: String?
): Serializable, AdConfig
