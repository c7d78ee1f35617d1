/*
 * Holds the JSON-mapped settings for a rewarded slot: a list of aggregator configurations, an
 * optional show timeout in seconds and an optional experimental dynamic floor-price flag.
 */
package guru.ads.fusion.engine

import androidx.annotation.Keep
import ads.AdConfig
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

@Keep
data class MabRewardedConfig(
    @JsonKey("aggregator_configs")
    val aggregatorConfigs: List<AggregatorConfig>,
    @JsonKey("show_timeout_second")
    val showTimeoutInSecond: Double?,
    @JsonKey("experimental_dynamic_fp")
    val experimentalDynamicFloorPrice: Boolean?,
): AdConfig, Serializable
