/*
 * Adapts one loaded Pangle ad to the engine's AdInstance view, taking network and revenue fields
 * from the optional eCPM info and the mediation session from the request id; fields with no Pangle
 * source report null.
 */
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
  override fun getPlatform() = AdPlatform.Pangle
  override fun getAdUnitId2(): String? = null
  override fun getCreativeId2(): String? = adUnitId
  override fun getPlacementName2(): String? = null
  override fun getNetworkInstanceId(): String? = revenueInfo?.adnName
  override fun getSessionId(): String? = revenueInfo?.placement
  override fun getMediationSession(): String? = requestId
  /**
   * Revenue arrives as text: "0.015" gives 0.015, while missing info or text that does not parse
   * gives 0.0.
   */
  override fun getEcpm(): Double = revenueInfo?.revenue?.toDoubleOrNull() ?: 0.0
  override fun getAdvertiserName(): String? = null
}
