/*
 * Loads and shows a Facebook rewarded video from a bid payload and forwards its SDK events through
 * BaseRewardedAd. The state holds the current SDK ad and the last show request, and listeners use
 * it to ignore callbacks from replaced ads. load clears any earlier ad before it creates a new
 * one. show only works after a load, and the listener destroys the ad when it closes or fails.
 */
package guru.ads.fusion.clientbidding.facebook

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import lorveno.AdConfig
import com.facebook.ads.Ad
import com.facebook.ads.RewardedVideoAd
import guru.ads.fusion.engine.AdPlatform
import adsource.BaseRewardedAd
import adsource.ShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest

class FacebookRewardedAd(
    applicationContext: Context,
    adConfig: AdConfig,
    val placementId: String,
    val bidPayload: String,
    private val price: Double,
) : BaseRewardedAd(
    adConfig.engineId,
    placementId,
    AdPlatform.Facebook
) {
    private val context = applicationContext
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Keeps the live rewarded ad together with the request that showed it, for the placement in
     * events.
     */
    data class State(
        val ad: RewardedVideoAd,
        var lastShowRequest: ShowRequest? = null,
    )

    var state: State? = null

    /**
     * destroy runs first, so the earlier ad is released and state is null if creating the new ad
     * throws. The state is set before the listener is attached, so its callbacks pass the
     * current-ad check. True only means the load started.
     */
    override fun load(request: FullscreenAdLoadRequest?): Boolean {
        return try {
            destroy()
            val localAd = RewardedVideoAd(context, placementId)
            state = State(localAd)
            localAd.setAdListener(FacebookRewardedAdListener(this, localAd))
            localAd.loadAdFromBid(bidPayload)
            true
        } catch (error: Throwable) {
            logError("load Facebook rewarded ad failed", error)
            false
        }
    }

    /**
     * Safe to call repeatedly: with no state it only sets null and returns true.
     */
    override fun destroy(): Boolean {
        state?.ad?.destroy()
        state = null
        return true
    }

    /**
     * Returns false when no ad is loaded or when the SDK throws. The request is stored as given,
     * including null.
     */
    override fun show(
        activity: Activity,
        showRequest: ShowRequest?
    ): Boolean {
        return try {
            val localAd = state?.takeIf { isCurrentAd(it.ad) }?.ad
                ?: return false
            state?.lastShowRequest = showRequest
            localAd.show()
            true
        } catch (error: Throwable) {
            logError("show Facebook rewarded ad failed", error)
            false
        }
    }

    /**
     * Identity comparison, because each load makes a new RewardedVideoAd.
     */
    fun isCurrentAd(localAd: RewardedVideoAd): Boolean {
        return state?.ad === localAd
    }

    internal fun toAdEvent(ad: Ad): FacebookAd {
        return FacebookAd(
            engineId,
            adType,
            ad,
            price,
            state?.lastShowRequest?.placement,
        )
    }
}
