/*
 * Wraps a loaded Facebook ad as an AdInstance whose values come straight from the constructor. The
 * placement id serves as both creative id and session id, and the auction id is the mediation
 * session. The ad unit id, placement name and advertiser name are always null.
 */
package guru.ads.fusion.clientbidding.facebook

import lorveno.AdInstance
import com.facebook.ads.Ad
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

internal class FacebookAd(engineId: Int, adType: AdType, private val ad: Ad, private val price: Double, private val auctionId: String?) : AdInstance(engineId, adType, ad) {

    private val platform = AdPlatform.Facebook

    override fun getPlatform(): AdPlatform {
        return this.platform
    }

    override fun getAdUnitId2(): String? {
        return null
    }

    override fun getCreativeId2(): String {
        return this.ad.placementId
    }

    override fun getPlacementName2(): String? {
        return null
    }

    override fun getNetworkInstanceId(): String? {
        // This is a fixed instance label, not taken from the ad.
        return "facebook"
    }

    override fun getSessionId(): String? {
        return this.ad.placementId
    }

    override fun getMediationSession(): String? {
        return this.auctionId
    }

    override fun getEcpm(): Double {
        return this.price
    }

    override fun getAdvertiserName(): String? {
        return null
    }
}
