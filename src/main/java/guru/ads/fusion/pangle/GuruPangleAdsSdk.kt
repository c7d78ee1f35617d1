/*
 * Connects the Pangle SDK to the ad engine: initialize starts PAGSdk with the profile's app id and
 * debug flag and reports the outcome through the callback, and the factories hand out interstitial
 * and rewarded ads. Banner and MRec give null, so only those two formats come from this adapter.
 * The ad maps live in the companion, so every adapter instance shares them, and obtain keeps one
 * adapter built on the application context.
 */
package guru.ads.fusion.pangle

import android.app.Activity
import android.content.Context
import ads.pangle.PangleInterstitialAd
import ads.pangle.PangleRewardedAd
import adsource.BaseRewardedAd
import app.sdk.SdkInitCallback
import banner.BannerAdBase
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import interstitial.BaseInterstitialAd
import java.util.concurrent.ConcurrentHashMap
import logging.AdsLog
import lorveno.AdConfig
import lorveno.AdNetworkAdapter
import mrec.MrecAdBase

/** The Pangle adapter: PAGSdk with the profile's app id; interstitial and rewarded ads, cached by cacheKey. */
class GuruPangleAdsSdk(val context: Context) : AdNetworkAdapter() {
    override val platform: AdPlatform = AdPlatform.Pangle

    override fun initialize(profile: AdsProfile, callback: SdkInitCallback) {
        val appId = profile.pangleAppId
        // A missing or blank app id reports false at once and never starts PAGSdk.
        if (appId.isNullOrBlank()) {
            AdsLog.logWarning("PangleAdsSdk", "pangleAppId isNullOrBlank", null)
            callback(this, false)
            return
        }
        val config = PAGConfig.Builder().appId(appId).debugLog(profile.debugMode).build()
        PAGSdk.init(context, config, object : PAGSdk.PAGInitCallback {
            // this@GuruPangleAdsSdk names the adapter, since a bare this here is the anonymous
            // callback object.
            override fun success() = callback(this@GuruPangleAdsSdk, true)

            override fun fail(code: Int, message: String) {
                AdsLog.logWarning("PangleAdsSdk", "PAGSdk init failed: $code $message", null)
                callback(this@GuruPangleAdsSdk, false)
            }
        })
    }

    override fun createBannerAd(activity: Activity, adConfig: AdConfig): BannerAdBase? = null

    override fun createMRecAd(activity: Activity, adConfig: AdConfig): MrecAdBase? = null

    /**
     * getOrPut returns the ad already made for the same cacheKey, so configs with equal keys share
     * one ad object; under a race the factory may run twice, but the map keeps one value.
     */
    override fun createInterstitialAd(adConfig: AdConfig): BaseInterstitialAd =
        interstitialAds.getOrPut(adConfig.cacheKey()) { PangleInterstitialAd(adConfig) }

    override fun createRewardedAd(adConfig: AdConfig): BaseRewardedAd =
        rewardedAds.getOrPut(adConfig.cacheKey()) { PangleRewardedAd(adConfig) }

    companion object {
        private val interstitialAds = ConcurrentHashMap<String, PangleInterstitialAd>()
        private val rewardedAds = ConcurrentHashMap<String, PangleRewardedAd>()

        @Volatile
        private var instance: GuruPangleAdsSdk? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * inside synchronized stops two threads from each building an adapter.
         */
        fun obtain(context: Context): GuruPangleAdsSdk =
            instance ?: synchronized(this) { instance ?: GuruPangleAdsSdk(context.applicationContext).also { instance = it } }
    }
}
