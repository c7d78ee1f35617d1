/*
 * Describes one AdMob ad in the shared AdInstance model, taking revenue from AdValue and
 * identifiers from ResponseInfo, with a fresh Any() passed to the superclass when responseInfo is
 * null.
 */
package admob

import lorveno.AdInstance
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

internal class AdMobResponseInfo(
    engineId: Int,
    adType: AdType,
    val adUnitId: String,
    val responseInfo: ResponseInfo?,
    val adValue: AdValue? = null,
    val customData: String? = null
) : AdInstance(engineId, adType, responseInfo ?: Any()) {
    private val platform: AdPlatform = AdPlatform.AdMob

    override fun getAdvertiserName(): String? = null
    /**
     * AdValue reports micros, so valueMicros 1500000 gives 1.5; an absent value gives 0.0.
     */
    override fun getEcpm(): Double = if (null == adValue) 0.0 else adValue.valueMicros / 1000000.0
    override fun getMediationSession(): String? = customData
    override fun getAdUnitId2(): String? = null
    /**
     * The creative id slot carries the ad unit id, and the placement name slot carries the
     * response id.
     */
    override fun getCreativeId2(): String? = adUnitId
    override fun getPlacementName2(): String? = responseInfo?.getResponseId()
    override fun getNetworkInstanceId(): String? = responseInfo?.getMediationAdapterClassName()

    override fun getSessionId(): String? = null

    override fun getPlatform(): AdPlatform {
        return platform
    }
}
