/*
 * Holds the default for fullscreen native ads, mapped by Gson and serializable, with only a
 * platform name and an ad unit id.
 */
package guru.ads.fusion.engine

import ads.AdConfig
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

@Keep
data class DefaultFullscreenNativeConfig(
    @c("ad_platform")
    val adPlatform: String,
    @c("ad_unit_id")
    val adUnitId: String
) : Serializable, AdConfig
