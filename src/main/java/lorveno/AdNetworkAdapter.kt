/*
 * Defines what each ad network plugs in: its platform, SDK initialization with a profile and
 * callback, and factories turning an AdConfig into banner, interstitial, MRec, rewarded or
 * fullscreen native ads.
 */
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
import adsource.BaseRewardedAd

abstract class AdNetworkAdapter {
    abstract val platform: AdPlatform
    abstract fun initialize(profile: AdsProfile, callback: SdkInitCallback)
    /**
     * Banner and MRec creation may return null; interstitial and rewarded creation never do.
     */
    abstract fun createBannerAd(activity: Activity, adConfig: AdConfig): BannerAdBase?
    abstract fun createInterstitialAd(adConfig: AdConfig): BaseInterstitialAd
    abstract fun createMRecAd(activity: Activity, adConfig: AdConfig): MrecAdBase?
    abstract fun createRewardedAd(adConfig: AdConfig): BaseRewardedAd
    /**
     * Networks that keep this default return null for fullscreen native ads.
     */
    open fun createFullscreenNativeAd(adConfig: AdConfig): NativeAdBase? { return null }

    /**
     * Accepts every config for every ad type by default; overrides can return a failure to reject
     * one.
     */
    open fun validateConfig(adType: AdType, adConfig: AdConfig): Result<Unit> = Result.success(Unit)
}
