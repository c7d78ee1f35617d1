/*
 * Presents IronSource ImpressionData as an AdInstance for the LevelPlay adapters' revenue-paid
 * events, mapping the impression's fields onto the instance getters.
 */
package ads.levelplay

import com.ironsource.mediationsdk.impressionData.ImpressionData
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdInstance

/** An IronSource impression as an ad instance: its revenue is the impression's. */
internal class ImpressionEvent(id: Int, adType: AdType, private val data: ImpressionData) :
    AdInstance(id, adType, data) {
    override fun getPlatform(): AdPlatform = AdPlatform.IronSource
    override fun getAdUnitId2(): String? = data.mediationAdUnitId
    override fun getPlacementName2(): String? = data.placement
    /**
     * A missing revenue counts as zero, so such an impression reports an eCPM of 0.0.
     */
    override fun getEcpm(): Double = data.revenue ?: 0.0
    override fun getNetworkInstanceId(): String? = data.instanceId
    override fun getCreativeId2(): String? = data.creativeId
    /**
     * Always null. The segment name is reported as the mediation session instead.
     */
    override fun getSessionId(): String? = null
    override fun getMediationSession(): String? = data.segmentName
    override fun getAdvertiserName(): String? = data.adNetwork
}
