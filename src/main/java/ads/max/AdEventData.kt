/*
 * Presents a MAX ad as an AdInstance, so MAX callbacks pass its ad unit, placement, revenue,
 * creative and network name through the shared event types.
 */
package ads.max

import com.applovin.mediation.MaxAd
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdInstance

/** A MAX ad as the ad instance every MAX event carries. */
class AdEventData(engineId: Int, adType: AdType, val ad: MaxAd) : AdInstance(engineId, adType, ad) {
    override fun getAdUnitId2(): String? = ad.adUnitId
    override fun getPlacementName2(): String? = ad.placement
    override fun getPlatform(): AdPlatform = AdPlatform.MAX
    override fun getEcpm(): Double = ad.revenue
    override fun getNetworkInstanceId(): String? = ad.networkPlacement
    override fun getCreativeId2(): String? = ad.creativeId
    /**
     * Both session getters return null.
     */
    override fun getSessionId(): String? = null
    override fun getMediationSession(): String? = null
    override fun getAdvertiserName(): String? = ad.networkName
}
