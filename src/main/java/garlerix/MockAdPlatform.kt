/*
 * Hands out mock banner, MRec, interstitial and rewarded ads, and holds the shared switch that
 * makes them fail to load. initialize copies that switch from the ads profile and reports success
 * at once. Banner and MRec ads are built fresh on every request, while interstitial and rewarded
 * ads are cached by cache key in companion maps shared by every adapter instance.
 */
package garlerix

import android.app.Activity
import android.content.Context
import lorveno.AdConfig
import lorveno.AdNetworkAdapter
import app.sdk.SdkInitCallback
import banner.BannerAdBase
import interstitial.BaseInterstitialAd
import mrec.MrecAdBase
import adsource.BaseRewardedAd
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform

class MockAdPlatform : AdNetworkAdapter() {
    override val platform = AdPlatform.Mock

    override fun initialize(adsProfile: AdsProfile, onCompleted: SdkInitCallback) {
        // A null profile value counts as false; it affects later loads, not ads that are already
        // loaded.
        forceLoadFailed = adsProfile.forceLoadFailed ?: false
        onCompleted(this, true)
    }

    override fun createBannerAd(activity: Activity, adConfig: AdConfig): BannerAdBase {
        return BannerAd(activity, adConfig)
    }

    override fun createInterstitialAd(adConfig: AdConfig): BaseInterstitialAd =
        interstitialAds.getOrPut(adConfig.cacheKey()) {
            MockInterstitialAd(adConfig)
        }


    override fun createMRecAd(activity: Activity, adConfig: AdConfig): MrecAdBase =
        MrecAd(adConfig)

    override fun createRewardedAd(adConfig: AdConfig): BaseRewardedAd =
        mrecAds.getOrPut(adConfig.cacheKey()) {
            MockRewardedAd(adConfig)
        }

    companion object {
        @Volatile
        private var instance: MockAdPlatform? = null

        /**
         * Double-checked lazy singleton: the volatile field lets callers skip the lock once it is
         * set. The context is not used.
         */
        fun obtain(context: Context): MockAdPlatform =
            instance ?: synchronized(this) { instance ?: MockAdPlatform().also { instance = it } }

        // When true, mock ads report a load failure instead of loading
        var forceLoadFailed = false
            private set


        private val interstitialAds = hashMapOf<String, MockInterstitialAd>()
        private val mrecAds = hashMapOf<String, MockRewardedAd>()
    }
}
