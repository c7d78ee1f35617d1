/*
 * Wraps a MAX native ad loader as a NativeAdBase. The loader is built and wired once in init, with
 * an anonymous listener that clears isLoading, keeps the loaded MaxAd and forwards load, failure
 * and click events. load, show and destroy run through SafeRunner with task objects handed this
 * adapter. show opens the full-screen native activity, whose task checks and presents the ad kept
 * in maxAd.
 */
package ads.max

import android.app.Activity
import android.content.Context
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import adtask.LoadAdTask
import adutil.SafeRunner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import guru.ads.fusion.engine.AdPlatform
import adloader.NativeAdBase
import options.AdShowParams

class MaxNativeAdAdapter(
    appContext: Context,
    val adConfig: AdConfig,
) : NativeAdBase(
    adConfig.engineId,
    adConfig.adUnitId,
    AdPlatform.MAX,
), MaxAdRevenueListener {

    val context: Context = appContext
    var isLoading: Boolean = false
    val loader: MaxNativeAdLoader

    var maxAd: MaxAd? = null

    init {
        val listener: MaxNativeAdListener = object : MaxNativeAdListener {
            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                // Both load callbacks reset isLoading, so it stays true only while a request is in
                // flight.
                isLoading = false
                // Each newly loaded ad replaces the previous one; FullscreenNativeShowTask reads
                // this field and returns false while it is null.
                maxAd = ad
                onLoaded(ad.toAdEvent())
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                isLoading = false
                onLoadFailed(
                    LoadFailedInfo(engineId, platform, adType, adUnitId, MaxErrorInfo(error))
                )
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                onClicked(ad.toAdEvent())
            }

            override fun onNativeAdExpired(ad: MaxAd) {
            }
        }

        // Takes the application context, so the loader does not keep an Activity alive even when
        // appContext is one.
        loader = MaxNativeAdLoader(adConfig.adUnitId, appContext.applicationContext)
        loader.setNativeAdListener(listener)
        // Revenue events come to this adapter's onAdRevenuePaid, not to the anonymous listener
        // above.
        loader.setRevenueListener(this)

        // 设置为true时，禁用自动重试，失败的广告请求不会被重试
        loader.setExtraParameter(
            "disable_auto_retries",
            if (adConfig.requireDisableAutoRetries) "true" else "false",
        )
    }

    override fun show(activity: Activity, params: AdShowParams?): Boolean {
        // params is ignored; the show task receives only this adapter and the activity.
        return SafeRunner.runSafely(FullscreenNativeShowTask(this, activity), null)
    }

    override fun load(): Boolean {
        return SafeRunner.runSafely(LoadAdTask(1, this, null), null)
    }

    override fun destroy(): Boolean {
        return SafeRunner.runSafely(com.moloco.sdk.internal.ilrd.provider.ProviderLambda(this, 6), null)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        onRevenuePaid(ad.toAdEvent())
    }

    /**
     * A member extension, so the engine id and adType come from this adapter while the ad is the
     * receiver.
     */
    fun MaxAd.toAdEvent(): AdEventData {
        return AdEventData(adConfig.engineId, adType, this)
    }
}
