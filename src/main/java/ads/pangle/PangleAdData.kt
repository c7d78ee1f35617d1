package ads.pangle

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import lorveno.AdInstance
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

class PangleAdData(
  engineId: Int,
  adType: AdType,
  val adUnitId: String,
  originAd: PangleAd,
  val revenueInfo: PAGAdEcpmInfo?,
  val requestId: String?,
) : AdInstance(
    engineId = engineId,
    adType = adType,
    originAd = originAd,
  ) {
  override val platform = AdPlatform.Pangle
  override val adUnitId2 get() = null
  /**
   * The ad unit id is exposed through creativeId2, while adUnitId2 stays null.
   */
  override val creativeId2 get() = adUnitId
  override val placementName2 get() = null
  override val networkInstanceId get() = revenueInfo?.adnName
  override val sessionId get() = revenueInfo?.placement
  override val mediationSession get() = requestId
  /**
   * Revenue arrives as a string; null or non-numeric gives 0.0, e.g. "0.85" gives 0.85.
   */
  override val ecpm: Double get() = revenueInfo?.revenue?.toDoubleOrNull() ?: 0.0
  override val advertiserName get() = null
}
