/*
 * Presents a LevelPlay ad's info as an AdInstance reported under the IronSource platform, reading
 * each value from the wrapped info on every call. Several getters share one SDK field: ad unit and
 * creative ids both return adUnitId, network instance and session ids return adNetwork, and
 * placement and mediation session return placementName.
 */
package ads.levelplay

import com.unity3d.mediation.LevelPlayAdInfo
import lorveno.AdInstance
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

internal class LevelPlayAdInfoWrapper(
    id: Int,
    adType: AdType,
    private val adInfo: LevelPlayAdInfo
) : AdInstance(id, adType, adInfo) {

    override fun getPlatform(): AdPlatform {
        return AdPlatform.IronSource
    }
    override fun getAdUnitId2(): String {
        return adInfo.adUnitId
    }
    override fun getCreativeId2(): String {
        return adInfo.adUnitId
    }
    override fun getPlacementName2(): String {
        return adInfo.placementName
    }
    override fun getNetworkInstanceId(): String {
        return adInfo.adNetwork
    }
    override fun getSessionId(): String {
        return adInfo.adNetwork
    }
    override fun getMediationSession(): String {
        return adInfo.placementName
    }
    override fun getAdvertiserName(): String {
        return adInfo.segmentName
    }
    override fun getEcpm(): Double {
        return adInfo.revenue
    }

}
