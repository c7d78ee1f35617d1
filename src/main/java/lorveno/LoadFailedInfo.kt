/*
 * Identifies a failed load by engine, platform, type and unit, with a nullable error.
 */
package lorveno

import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

data class LoadFailedInfo(
    val engineId: Int,
    val adPlatform: AdPlatform,
    val adType: AdType,
    val adUnitId: String,
    val error: AdError2?,
)
