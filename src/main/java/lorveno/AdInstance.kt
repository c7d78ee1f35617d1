/*
 * Wraps an untyped originAd with its engine id and ad type; subclasses report unit id, placement,
 * platform, eCPM, creative, session and advertiser details.
 */
package lorveno

import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

abstract class AdInstance(val engineId: Int, val adType: AdType, val originAd: Any) {
    abstract fun getAdUnitId2(): String?
    abstract fun getPlacementName2(): String?
    abstract fun getPlatform(): AdPlatform
    abstract fun getEcpm(): Double
    abstract fun getNetworkInstanceId(): String?
    abstract fun getCreativeId2(): String?
    abstract fun getSessionId(): String?
    abstract fun getMediationSession(): String?
    abstract fun getAdvertiserName(): String?
}
