/*
 * Wraps a LevelPlay banner view as a BannerAdBase: load builds the SDK view and subscribes it to
 * impression data through the shared ImpressionRegistrar. show and setPosition hand the on-screen
 * work to ShowBannerAction and HideBannerAction, which read and write this object's containerId,
 * bannerView, position and config. SDK callbacks are rewrapped with engineId and AdType.Banner
 * before reaching the base class. load must run before show, since both actions dereference
 * bannerView.
 */
package ads.levelplay

import lorveno.AdConfig
import lorveno.LoadFailedInfo
import android.app.Activity
import android.view.View
import banner.BannerAdBase
import banner.BannerConfig
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType

class BannerAd(
    val activity: Activity,
    adConfig: AdConfig,
    val registrar: ImpressionRegistrar
) : BannerAdBase(adConfig.engineId, adConfig.adUnitId, AdPlatform.IronSource),
    LevelPlayBannerAdViewListener, ImpressionDataListener {
    /**
     * Generated once per instance; both actions look up the banner's FrameLayout in the activity
     * by this id, so repeated show calls find the same container.
     */
    val containerId = View.generateViewId()

    var bannerView: LevelPlayBannerAdView? = null

    /**
     * Last value given to setPosition; HideBannerAction compares a new position against it and
     * does nothing on screen when they match.
     */
    var position = 0

    /**
     * Config of the most recent show; ShowBannerAction compares the next config with it to decide
     * whether to rebuild the container.
     */
    var config: BannerConfig? = null

    override fun load(): Boolean {
        return ruleCatching("load ULP Banner failed") {
            bannerView = LevelPlayBannerAdView(activity, adUnitId)
            bannerView!!.setBannerListener(this)

            // Impressions reach onImpressionSuccess only for events whose mediation ad unit id
            // equals adUnitId.
            registrar.addListener(adUnitId, this)

            logDebug("load")
            bannerView!!.loadAd()
        }
    }

    override fun show(config: BannerConfig?): Boolean {
        return ruleCatching("show ULP Banner failed") { ShowBannerAction(this, config).invoke() }
    }

    override fun hide(): Boolean {
        return ruleCatching("hide ULP Banner failed") {
            logDebug("hide banner!")
            if (bannerView != null) {
                // The view stays attached to its container, so a later show on the same config
                // only resumes refresh and makes it visible again.
                bannerView!!.pauseAutoRefresh()
                bannerView!!.visibility = View.GONE
            }
        }
    }

    override fun destroy(): Boolean {
        return ruleCatching("destroy ULP Banner failed") {
            registrar.removeListener(this)
            if (bannerView != null) {
                bannerView!!.destroy()
                // Cleared so hide does nothing after destroy.
                bannerView = null
                logDebug("destroy")
            }
        }
    }

    override fun setPosition(position: Int): Boolean {
        return ruleCatching("load ULP Banner failed") { HideBannerAction(this, position).invoke() }
    }

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        onLoaded(LevelPlayAdInfoWrapper(engineId, AdType.Banner, adInfo))
    }
    override fun onAdLoadFailed(error: LevelPlayAdError) {
        // A null ad unit id on the error is reported as an empty string.
        onLoadFailed(LoadFailedInfo(engineId, AdPlatform.IronSource, AdType.Banner, error.adUnitId ?: "", LevelPlayError(error)))
    }
    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        onDisplayed(LevelPlayAdInfoWrapper(engineId, AdType.Banner, adInfo))
    }
    override fun onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
        onDisplayFailed(LevelPlayAdInfoWrapper(engineId, AdType.Banner, adInfo), LevelPlayError(error))
    }
    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        onClicked(LevelPlayAdInfoWrapper(engineId, AdType.Banner, adInfo))
    }
    override fun onAdLeftApplication(adInfo: LevelPlayAdInfo) {
        super.onAdLeftApplication(adInfo)
    }
    override fun onAdExpanded(adInfo: LevelPlayAdInfo) {
        onExpanded(LevelPlayAdInfoWrapper(engineId, AdType.Banner, adInfo))
    }
    override fun onAdCollapsed(adInfo: LevelPlayAdInfo) {
        onCollapsed(LevelPlayAdInfoWrapper(engineId, AdType.Banner, adInfo))
    }

    override fun onImpressionSuccess(data: ImpressionData?) {
        // Null impression data is dropped without a revenue event.
        data ?: return
        onRevenuePaid(ImpressionEvent(engineId, adType, data))
    }
}
