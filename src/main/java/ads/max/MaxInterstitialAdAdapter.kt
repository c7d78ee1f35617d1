/*
 * Adapts a MAX interstitial to the engine's BaseInterstitialAd and also acts as the MAX ad and
 * revenue listener. load, show and destroy each delegate to a task object that is handed this
 * adapter. Any Throwable they raise is logged and turned into false instead of propagating. MAX
 * callbacks are wrapped in AdEventData, or LoadFailedInfo for load failures, tagged with the
 * engine id and the Interstitial type, and passed to the base class's event methods.
 */
package ads.max

import android.app.Activity
import android.content.Context
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import adtask.DestroyAdTask
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d0_2
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import interstitial.BaseInterstitialAd
import interstitial.InterstitialShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest

internal class MaxInterstitialAdAdapter(
    applicationContext: Context,
    val adConfig: AdConfig,
) : BaseInterstitialAd(
    adConfig.engineId,
    adConfig.adUnitId,
    AdPlatform.MAX,
), MaxAdListener, MaxAdRevenueListener {

    val context: Context = applicationContext
    /**
     * Nullable and never assigned in this class; the task objects used by load and destroy receive
     * this adapter, and this public field can be reached through it.
     */
    var interstitialAd: MaxInterstitialAd? = null

    override fun show(activity: Activity, request: Any?): Boolean {
        // A non-null request that is not an InterstitialShowRequest throws ClassCastException
        // here, before the try block, so it reaches the caller instead of returning false.
        val showRequest = request as InterstitialShowRequest?
        return try {
            InterstitialShowTask(
                this,
                activity,
                showRequest,
            ).invoke()
        } catch (t: Throwable) {
            logError("show MAX interstitial ad failed", t)
            false
        }
    }

    override fun load(request: FullscreenAdLoadRequest?): Boolean {
        logDebug("request Load")
        return try {
            d0_2(5, this, request).invoke()
            // true means only that the load task ran without throwing; whether the ad loaded is
            // reported later through onAdLoaded or onAdLoadFailed.
            true
        } catch (t: Throwable) {
            logError("load MAX interstitial ad error", t)
            false
        }
    }

    override fun destroy(): Boolean {
        return try {
            // Like load, destroy reports success whenever the task returns normally, whatever the
            // task itself did.
            DestroyAdTask(this, 4).invoke()
            true
        } catch (t: Throwable) {
            logError("destroy MAX interstitial ad failed", t)
            false
        }
    }

    /**
     * Each MAX callback is forwarded to the base class's event method with an AdEventData; the
     * other callbacks work the same way.
     */
    override fun onAdClicked(ad: MaxAd) {
        onClicked(AdEventData(engineId, AdType.Interstitial, ad))
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        logError("onAdDisplayFailed, code=${error.code}, message=${error.message}", null)
        onDisplayFailed(AdEventData(engineId, AdType.Interstitial, ad), MaxErrorInfo(error))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        onDisplayed(AdEventData(engineId, AdType.Interstitial, ad))
    }

    override fun onAdHidden(ad: MaxAd) {
        onHidden(AdEventData(engineId, AdType.Interstitial, ad))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The load failure is logged here and is also forwarded with the MAX error code and
        // message carried in MaxErrorInfo, so both paths see the same error.
        logError("onAdLoadFailed, code=${error.code}, message=${error.message}", null)
        onLoadFailed(
            LoadFailedInfo(engineId, AdPlatform.MAX, AdType.Interstitial, adUnitId, MaxErrorInfo(error))
        )
    }

    override fun onAdLoaded(ad: MaxAd) {
        logDebug("onAdLoaded")
        onLoaded(AdEventData(engineId, AdType.Interstitial, ad))
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // The MAX revenue callback is reported to the base class as an impression rather than as a
        // separate revenue event.
        onImpression(AdEventData(engineId, AdType.Interstitial, ad))
    }
}
