package lorveno

import android.app.Activity
import app.sdk.SdkInitCallback
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import banner.BannerAdBase
import adloader.NativeAdBase
import interstitial.BaseInterstitialAd
import mrec.MrecAdBase
import nativead.Ad2

abstract class AdNetworkAdapter {
    abstract fun getPlatform(): AdPlatform
    abstract fun initialize2(profile: AdsProfile, callback: SdkInitCallback)
    /**
     * Banner and rewarded creation may return null; interstitial and native creation never do.
     */
    abstract fun createBannerAd(activity: Activity, adConfig: AdConfig): BannerAdBase?
    abstract fun createInterstitialAd(adConfig: AdConfig): BaseInterstitialAd
    abstract fun createRewardedAd(activity: Activity, adConfig: AdConfig): MrecAdBase?
    abstract fun createNativeAd(adConfig: AdConfig): Ad2
    /**
     * Returns null by default, so adapters without a loader need not override it.
     */
    open fun createAdLoader(adConfig: AdConfig): NativeAdBase? { return null }

    /**
     * By default this does nothing and still reports success.
     */
    open fun preload(adType: AdType, adConfig: AdConfig): Result<Unit> = Result.success(Unit)
}
