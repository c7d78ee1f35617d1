/*
 * Loads a LevelPlay medium-rectangle banner view into the host activity and relays its callbacks
 * as MrecAdBase events tagged AdType.MRec. load replaces any earlier view, reusing one generated
 * view id so the old view can be found and detached first, and registers this object for
 * impression revenue. show hands placement to BannerTask once a view exists. hide tears the view
 * down and unregisters, so show returns false until the next load.
 */
package ads.levelplay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import bannerads.BannerTask
import mrec.AdMetadata
import mrec.MrecAdBase

internal class LevelPlayMrec(
    val activity: Activity,
    adConfig: AdConfig,
    private val impressionDataListenerRegistrar: ImpressionRegistrar,
) : MrecAdBase(adConfig.engineId, adConfig.adUnitId, AdPlatform.IronSource),
    LevelPlayBannerAdViewListener,
    ImpressionDataListener {

    /**
     * Generated once per instance and given to every view this object creates, which lets load
     * locate the previous view by id.
     */
    val viewId = View.generateViewId()
    var adWidth = 0f
    var adHeight = 0f
    var loadedAdUnitId: String = ""
    var mrecAdView: LevelPlayBannerAdView? = null

    override fun load(): Boolean = ruleCatching("load ULP Mrec ad failed") {
        doUlpAdLoad()

    }

    private fun doUlpAdLoad() {
        loadedAdUnitId = adUnitId
        val density = activity.resources.displayMetrics.density
        // The sizes are the 300×250 dp MREC converted to pixels; at density 2.0 they become 600 by
        // 500.
        adHeight = (250 * density)
        adWidth = (300 * density)

        // Detaches the old view from whatever parent holds it before it is destroyed and replaced.
        activity.findViewById<View>(viewId)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        mrecAdView?.destroy()
        val ulpMrEcAdView = LevelPlayBannerAdView(activity, loadedAdUnitId)
        ulpMrEcAdView.setAdSize(LevelPlayAdSize.MEDIUM_RECTANGLE)
        ulpMrEcAdView.id = viewId
        ulpMrEcAdView.setBannerListener(this)
        // Registered under the current ad unit id; hide and destroy are where the registration is
        // removed.
        impressionDataListenerRegistrar.addListener(adUnitId, this)
        mrecAdView = ulpMrEcAdView
        mrecAdView?.loadAd()
    }

    /**
     * Returns false when nothing has been loaded; otherwise the MREC gets its own container at the
     * request's offsets (BannerTask's LevelPlay branch).
     */
    override fun show(show: AdMetadata?): Boolean = ruleCatching("show ULP Mrec ad failed") {
        if (mrecAdView == null) {
            false
        } else {
            BannerTask(2, show, this).invoke()
        }
    }

    override fun hide(): Boolean = ruleCatching("hide ULP Mrec ad failed") {
        (mrecAdView?.parent as? ViewGroup)?.removeView(mrecAdView)
        mrecAdView?.destroy()
        // Nulling the view makes a later show return false and lets load start without a view to
        // destroy.
        mrecAdView = null
        impressionDataListenerRegistrar.removeListener(this)
    }

    override fun destroy(): Boolean = ruleCatching("destroy ULP Mrec ad failed") {
        mrecAdView?.destroy()
        impressionDataListenerRegistrar.removeListener(this)
    }

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        onLoaded(
            LevelPlayAdInfoWrapper(engineId, AdType.MRec, adInfo)
        )
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        // Reports this instance's own ad unit id and platform rather than values taken from the
        // SDK error.
        onLoadFailed(
            LoadFailedInfo(
                engineId,
                platform,
                AdType.MRec,
                adUnitId,
                LevelPlayError(error),
            )
        )
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        onDisplayed(
            LevelPlayAdInfoWrapper(engineId, AdType.MRec, adInfo)
        )
    }

    override fun onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
        onDisplayFailed(
            LevelPlayAdInfoWrapper(engineId, AdType.MRec, adInfo),
            LevelPlayError(error),
        )
    }

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        onClicked(
            LevelPlayAdInfoWrapper(engineId, AdType.MRec, adInfo)
        )
    }

    override fun onAdExpanded(adInfo: LevelPlayAdInfo) {
        onExpanded(
            LevelPlayAdInfoWrapper(engineId, AdType.MRec, adInfo)
        )
    }

    override fun onAdCollapsed(adInfo: LevelPlayAdInfo) {
        onCollapsed(
            LevelPlayAdInfoWrapper(engineId, AdType.MRec, adInfo)
        )
    }

    override fun onImpressionSuccess(data: ImpressionData?) {
        // A null impression produces no revenue event.
        data ?: return
        onRevenuePaid(ImpressionEvent(engineId, adType, data))
    }

}
