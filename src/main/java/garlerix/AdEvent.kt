package garlerix

import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdInstance
import lorveno.AdReward

/** The ad instance every mock event carries: its unit, placement and no revenue. */
class AdEvent(engineId: Int, adType: AdType, private val adUnitId: String, private val placement: String?) :
    AdInstance(engineId, adType, adUnitId) {
    override fun getAdUnitId2(): String = adUnitId
    override fun getPlacementName2(): String? = placement
    override fun getPlatform(): AdPlatform = AdPlatform.Mock
    override fun getEcpm(): Double = 0.0
    override fun getNetworkInstanceId(): String? = null
    override fun getCreativeId2(): String? = null
    override fun getSessionId(): String? = null
    override fun getMediationSession(): String? = null
    override fun getAdvertiserName(): String = "Mock"
}

/** The mock reward: one unit. */
object MockReward : AdReward {
    override fun getAmount(): Int = 1
}
