/*
 * Adapts the Google Mobile Ads SDK to the shared AdNetworkAdapter contract. initialize runs once
 * per adapter and starts MobileAds.initialize on an IO coroutine. In debug mode it first sets a
 * test-device request configuration. Success reaches the caller through InitializationListener; an
 * exception is reported as failure on the main dispatcher. The create methods hand out ad objects
 * cached by adConfig.cacheKey() in companion maps, so every instance shares them, while obtain
 * keeps one process-wide adapter.
 */
package admob

import lorveno.AdConfig
import lorveno.AdNetworkAdapter
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.sdk.SdkInitCallback
import banner.BannerAdBase
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import interstitial.BaseInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AdsLog
import mrec.MrecAdBase
import adsource.BaseRewardedAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.collections.listOf

public class AdMobAdsSdk(private val context: Context) : AdNetworkAdapter(){
    /**
     * Flipped to true by the first initialize call and never reset, so later calls are ignored
     * even after an init that failed.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    init {
        Handler(Looper.getMainLooper())
    }

    override fun initialize(adsProfile:AdsProfile, onCompleted: SdkInitCallback) {
        if (!initialized.compareAndSet(false, true)) {
            AdsLog.logWarning("AdMobAdsSdk", "call already initialized! ignore!", null)
            return
        }

        // The request configuration is set synchronously before the init coroutine is launched, so
        // it is already in place when initialization starts.
        if (adsProfile.debugMode) {
            val testDeviceIds: List<String> = listOf("ABCDEF012345")
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // Initialization runs off the calling thread; InitializationListener receives this adapter
        // and onCompleted to report the outcome.
        CoroutineScope(Dispatchers.IO).launch {
            AdsLog.logDebug("AdMobAdsSdk", "Admob start initializing")
            try {
                MobileAds.initialize(context, InitializationListener(this@AdMobAdsSdk, onCompleted))
            } catch (e: Exception) {
                AdsLog.logError(
                    "AdMobAdsSdk",
                    "Admob sdk initialize failed",
                    e
                )
                // The exception is caught on an IO thread, so the failure callback is posted to
                // Main to run on the main thread.
                CoroutineScope(Dispatchers.Main).launch { notifyInitFailure(onCompleted) }
            }
        }
    }

    /**
     * Reports success with this adapter as the source; being internal lets module code such as
     * InitializationListener call it.
     */
    internal fun notifyInitSuccess(
        onFinished: SdkInitCallback
    ) {
        onFinished(this, true)
    }

    private fun notifyInitFailure(onFinished: SdkInitCallback) {
        onFinished(this, false)
    }

    override val platform: AdPlatform = AdPlatform.AdMob
    override fun createBannerAd(activity:Activity, adConfig: AdConfig): BannerAdBase? {
        // Ads are cached by cacheKey in companion-level maps, so an equal key from the same
        // activity returns the same instance from any AdMobAdsSdk object.
        val cached = bannerAdCache[adConfig.cacheKey()]
        // Reuse happens only for the same activity object: a key requested first from activity A
        // and then from B yields two banners, and the map keeps B's.
        if (cached?.activity === activity) return cached
        return AdMobBannerAd(activity, adConfig).also { bannerAdCache[adConfig.cacheKey()] = it }
    }



    /**
     * Interstitial and rewarded ads are built with the adapter's context rather than an activity,
     * so one object per key is reused for every caller.
     */
    override fun createInterstitialAd(adConfig: AdConfig): BaseInterstitialAd {
        return interstitialAdCache.getOrPut(adConfig.cacheKey()) {
            AdMobInterstitialAd(context, adConfig)
        }
    }

    override fun createMRecAd(activity:Activity, adConfig: AdConfig): MrecAdBase? {
        val cached = nativeAdCache[adConfig.cacheKey()]
        if (cached?.activity === activity) return cached
        return AdMobMrecAd(activity, adConfig).also { nativeAdCache[adConfig.cacheKey()] = it }
    }

    override fun createRewardedAd(
        adConfig: AdConfig
    ): BaseRewardedAd {
        return rewardedAdCache.getOrPut(adConfig.cacheKey()) { AdMobRewardedAd(context, adConfig) }
    }

    companion object {
        var instance: AdMobAdsSdk? = null

        /**
         * The first call creates the adapter with its context; later calls return that instance
         * and ignore the context passed in.
         */
        fun obtain(context: Context): AdMobAdsSdk =
            instance ?: synchronized(this) { instance ?: AdMobAdsSdk(context).also { instance = it } }

        /**
         * These caches last for the whole process; entries are never removed, but banner and MRec
         * entries are replaced when requested from a different activity.
         */
        private val rewardedAdCache = HashMap<String, AdMobRewardedAd>()
        private val interstitialAdCache = HashMap<String, AdMobInterstitialAd>()
        private val bannerAdCache = HashMap<String, AdMobBannerAd>()
        /**
         * Holds the MRec ads, with entries replaced on activity change just like bannerAdCache.
         */
        private val nativeAdCache = HashMap<String, AdMobMrecAd>()
    }
}
