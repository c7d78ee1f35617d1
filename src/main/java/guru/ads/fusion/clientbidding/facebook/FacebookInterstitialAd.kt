/*
 * Loads and shows a Facebook interstitial from a bid payload and forwards its SDK events through
 * BaseInterstitialAd. The state holds the current SDK ad and the last show request. The listener
 * compares its own ad with that state, so callbacks from a replaced or destroyed ad are ignored.
 * The call order is load, then show, and the listener destroys the ad when it is dismissed or
 * fails.
 */
package guru.ads.fusion.clientbidding.facebook

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import lorveno.AdConfig
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAd
import guru.ads.fusion.engine.AdPlatform
import interstitial.BaseInterstitialAd
import interstitial.InterstitialShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest

class FacebookInterstitialAd(
    applicationContext: Context,
    adConfig: AdConfig,
    val placementId: String,
    val bidPayload: String,
    private val price: Double,
) : BaseInterstitialAd(
    adConfig.engineId,
    placementId,
    AdPlatform.Facebook
) {
    private val context = applicationContext
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Pairs the live SDK ad with the request that last showed it, so events can report that
     * request's placement.
     */
    data class State(
        val ad: InterstitialAd,
        var lastShowRequest: InterstitialShowRequest? = null,
    )

    /**
     * Null before the first load and after destroy; show returns false while it is null.
     */
    var state: State? = null

    /**
     * Returns false when nothing is loaded or when the SDK throws. The request is kept only if it
     * is an InterstitialShowRequest, otherwise null is stored.
     */
    override fun show(
        activity: Activity,
        showRequest: Any??
    ): Boolean {
        return try {
            val localAd = state?.takeIf { isCurrentAd(it.ad) }?.ad
                ?: return false
            state?.lastShowRequest = showRequest as? InterstitialShowRequest
            localAd.show()
            true
        } catch (error: Throwable) {
            logError("show Facebook interstitial ad failed", error)
            false
        }
    }

    /**
     * The old ad is destroyed and the new state is set before the listener is attached, so the new
     * ad's callbacks pass the current-ad check and the old ad's callbacks are dropped. True only
     * means the load started; the outcome arrives through the listener.
     */
    override fun load(request: FullscreenAdLoadRequest?): Boolean {
        return try {
            val localAd = InterstitialAd(context, placementId)
            state?.ad?.destroy()
            state = State(localAd)
            localAd.setAdListener(FacebookInterstitialAdListener(this, localAd))
            localAd.loadAdFromBid(bidPayload)
            true
        } catch (error: Throwable) {
            logError("load Facebook interstitial ad failed", error)
            false
        }
    }

    override fun destroy(): Boolean {
        state?.ad?.destroy()
        state = null
        return true
    }

    /**
     * Identity comparison, because each load makes a new SDK ad object.
     */
    fun isCurrentAd(localAd: InterstitialAd): Boolean {
        return state?.ad === localAd
    }

    /**
     * The placement is null until show has stored a request.
     */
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
