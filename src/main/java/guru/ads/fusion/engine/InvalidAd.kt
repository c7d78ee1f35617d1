/*
 * Provides a placeholder ad instance for a given engine and ad type, whose platform is Invalid,
 * whose identifiers and names are all empty strings and whose eCPM is zero.
 */
package guru.ads.fusion.engine

import lorveno.AdInstance

class InvalidAd(engineId: Int, adType: AdType): AdInstance(engineId, adType, "") {
    override fun getPlatform(): AdPlatform = AdPlatform.Invalid
    override fun getAdUnitId2(): String? = ""
    override fun getCreativeId2(): String = ""
    override fun getPlacementName2(): String? = ""
    override fun getNetworkInstanceId(): String? = ""
    override fun getSessionId(): String? = ""
    override fun getMediationSession(): String = ""
    override fun getEcpm(): Double = 0.0
    override fun getAdvertiserName(): String? = ""
}
