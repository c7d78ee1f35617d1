package admob

import lorveno.AdInstance
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

/**
 * Wraps one AdMob load result; when responseInfo is null the base class receives a fresh Any(), so
 * it never gets null.
 */
internal class AdMobResponseInfo(
    engineId: Int,
    adType: AdType,
    val adUnitId: String,
    val responseInfo: ResponseInfo?,
    val adValue: AdValue?,
    val customData: String?
) : AdInstance(engineId, adType, responseInfo ?: Any()) {
    private val platform: AdPlatform = AdPlatform.AdMob

    constructor(engineId: Int, adType: AdType, adUnitId: String, responseInfo: ResponseInfo?) : this(engineId, adType, adUnitId, responseInfo, null, null)

    override val advertiserName: String?
        get() = null
    override val eCPM: Double
        get() = if (null == adValue) 0.0 else adValue.valueMicros / 1000000.0
    override val mediationSession: String?
        get() = customData
    override val adUnitId2: String?
        get() = null
    override val creativeId2: String?
        get() = adUnitId
    override val placementName2: String?
        get() = responseInfo?.getResponseId()
    override val networkInstanceId: String?
        get() = responseInfo?.getMediationAdapterClassName()

    override val sessionId: String?
        get() = null

    override fun getPlatform(): AdPlatform {
        return platform
    }
}
