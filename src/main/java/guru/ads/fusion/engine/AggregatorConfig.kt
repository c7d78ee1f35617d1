/*
 * Holds one aggregator's settings, mapped by Gson from snake_case JSON keys: platform, raise
 * rates, cache lifetime in seconds, priority, ad units, an optional load timeout and capabilities.
 * The derived flags go through capabilities, which turns a null set into an empty one, and test
 * for the exact strings in the companion object.
 */
package guru.ads.fusion.engine

import ads.AdConfig
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

@Keep
data class AggregatorConfig(

    @c("aggregator_id")
    val aggregatorId: String,

    @c("ad_platform")
    val adPlatform: String,

    /**
     * 浮动比例
     */
    @c("raise_rate")
    val raiseRate: Double,

    /**
     * 自浮动比例，可能为null
     */
    @c("self_raise_rate")
    val selfRaiseRate: Double?,

    /**
     * 缓存有效期，单位秒
     */
    @c("cache_expire_second")
    val cacheExpireInSecond: Double,

    @c("priority")
    val priority: Int,

    @c("ad_unit_ids")
    val adUnitIds: List<AdUnitSpec>,

    /**
     * load超时时间，单位秒，可能为null
     */
    @c("load_timeout_second")
    val loadTimeoutInSecond: Double?,

    /**
     * 聚合器能力集合，可能为null，null与空集合没区别
     */
    @c("capabilities")
    val capabilitiesData: Set<String>?
) : Serializable, AdConfig {

    /**
     * 能力集合，null安全的包装，不存在时返回空集合
     */
    val capabilities: Set<String>
        get() = capabilitiesData ?: emptySet()

    /**
     * 是否存在固定底价能力
     */
    val enableFixedFloorPrice: Boolean
        get() = capabilities.contains(CAPABILITY_FIXED_FLOOR_PRICE)

    /**
     * 是否存在精准底价能力
     */
    val enablePreciseFloorPrice: Boolean
        get() = capabilities.contains(CAPABILITY_PRECISE_FLOOR_PRICE)

    /**
     * The floor_strategy_priority capability has no flag property here, and every match against
     * these strings is exact and case-sensitive.
     */
    companion object {
        /**
         * 底价优先级策略
         */
        const val CAPABILITY_FLOOR_STRATEGY_PRIORITY = "floor_strategy_priority"

        /**
         * 固定底价
         */
        const val CAPABILITY_FIXED_FLOOR_PRICE = "fixed_floor_price"

        /**
         * 精准底价
         */
        const val CAPABILITY_PRECISE_FLOOR_PRICE = "precise_floor_price"
    }
}
