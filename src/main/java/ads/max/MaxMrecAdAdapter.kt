/*
 * Adapts a MAX ad view in the MRec format to MrecAdBase. load, show, hide and destroy each
 * delegate to a task object handed this adapter, and any Throwable is logged and returned as
 * false. The adapter is also the MAX ad-view and revenue listener, forwarding events as
 * AdEventData or LoadFailedInfo tagged MRec; revenue is reported as an impression. A nested Amazon
 * callback attaches the Amazon result, success or failure, to the adapter's ad view as a local
 * extra parameter and then starts the MAX load. On that path the Amazon request therefore always
 * comes before the MAX request.
 */
package ads.max

import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.moloco.sdk.internal.publisher.nativead.parser.NativeAssetTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g0_2
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import mrec.AdMetadata
import mrec.MrecAdBase

internal class MaxMrecAdAdapter(
    val activity: Activity,
    val adConfig: AdConfig,
) : MrecAdBase(
    adConfig.engineId,
    adConfig.adUnitId,
    AdPlatform.MAX,
), MaxAdViewAdListener, MaxAdRevenueListener {

    /**
     * Read by the Amazon callback: while this is null, the Amazon result is dropped and no MAX
     * load is started from that callback.
     */
    var adView: MaxAdView? = null
    var adWidth: Float = 0f
    var adHeight: Float = 0f
    /**
     * Fixed once per adapter instance; View.generateViewId returns an id that does not clash with
     * resource-generated view ids.
     */
    val viewId: Int = View.generateViewId()
    var label: String = ""

    override fun destroy(): Boolean {
        return try {
            c1_2(this, 7).invoke()
            true
        } catch (t: Throwable) {
            logError("destroy MAX Mrec ad error", t)
            false
        }
    }

    override fun hide(): Boolean {
        return try {
            com.moloco.sdk.internal.publisher.nativead.model.c(this, 4).invoke()
            true
        } catch (t: Throwable) {
            logError("hide MAX Mrec ad error", t)
            false
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        onClicked(AdEventData(engineId, AdType.MRec, ad))
    }

    /**
     * Expand and collapse are only logged and never reach the base class, unlike the other ad-view
     * callbacks.
     */
    override fun onAdCollapsed(ad: MaxAd) {
        logDebug("collapsed")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        onDisplayFailed(AdEventData(engineId, AdType.MRec, ad), MaxErrorInfo(error))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        onDisplayed(AdEventData(engineId, AdType.MRec, ad))
    }

    override fun onAdExpanded(ad: MaxAd) {
        logDebug("expanded")
    }

    override fun onAdHidden(ad: MaxAd) {
        onHidden(AdEventData(engineId, AdType.MRec, ad))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val errorInfo = MaxErrorInfo(error)
        // Unlike the interstitial adapter, the load failure is not logged here before it is
        // forwarded.
        onLoadFailed(LoadFailedInfo(engineId, platform, AdType.MRec, adUnitId, errorInfo))
    }

    override fun onAdLoaded(ad: MaxAd) {
        onLoaded(AdEventData(engineId, AdType.MRec, ad))
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        onImpression(AdEventData(engineId, AdType.MRec, ad))
    }

    override fun load(): Boolean {
        return try {
            // true means only that the task ran without throwing; the load outcome arrives later
            // through onAdLoaded or onAdLoadFailed.
            NativeAssetTask(this, 3).invoke()
            true
        } catch (t: Throwable) {
            logError("load MAX Mrec ad error", t)
            false
        }
    }

    override fun show(adMetadata: AdMetadata?): Boolean {
        return try {
            // The metadata, which may be null, is handed to the task unchanged together with this
            // adapter.
            g0_2(3, this, adMetadata).invoke()
            true
        } catch (t: Throwable) {
            logError("show MAX Mrec ad error", t)
            false
        }
    }

    /**
     * Amazon MRec 请求回调：将结果附加到 MAX 广告视图后加载
     */
    class AmazonMrecCallback(
        private val adapter: MaxMrecAdAdapter,
        loadStartTime: Long,
    ) : DTBAdCallback {

        /**
         * A failed Amazon request still triggers the MAX load; the error is attached under a key
         * different from the success response's key.
         */
        override fun onFailure(adError: AdError) {
            adapter.logDebug("Amazon:Oops MRec ad load has failed: ${adError.message}")
            adapter.adView?.apply {
                setLocalExtraParameter("amazon_ad_error", adError)
                loadAd()
            }
            SystemClock.elapsedRealtime()
        }

        /**
         * The response is set as a local extra parameter before loadAd, so it is already in place
         * for the load call that follows.
         */
        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            adapter.logDebug("Amazon MRecAd load success")
            adapter.adView?.apply {
                setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
                loadAd()
            }
            SystemClock.elapsedRealtime()
        }
    }
}
