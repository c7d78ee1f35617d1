/*
 * Wraps one MAX banner view for the banner framework. load creates the MaxAdView once, optionally
 * gets an Amazon bid first and then starts the MAX load. The MAX listener callbacks are turned
 * into the base class's events. show is delegated to BannerTask, while hide, destroy and
 * updateOrientation act on the view and on the container found by viewId. Every public action runs
 * inside safeRun, which turns a thrown error into a logged false result.
 */
package ads.max

import android.app.Activity
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import banner.BannerAdBase
import bannerads.BannerTask
import banner.BannerConfig
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import logging.AdsLog

/**
 * Applovin Max 中的 banner 广告对象
 */
internal class MaxBannerAd(val activity: Activity, private val adConfig: AdConfig) :
    BannerAdBase(adConfig.engineId, adConfig.adUnitId, AdPlatform.MAX),
    MaxAdViewAdListener, MaxAdRevenueListener {
    /**
     * Non-null from the first load until destroy. A second load is refused while it is set.
     */
    var adView: MaxAdView? = null
    var adContainer: BannerConfig? = null
    /**
     * Starts at 0, so an updateOrientation(0) call never triggers a relayout.
     */
    private var orientation = 0
    /**
     * One id is generated per banner and given to the MaxAdView. destroy and updateOrientation use
     * it to find the banner's container in the activity.
     */
    val viewId = View.generateViewId()
    var label: String = ""

    /**
     * Returns true whenever the block finishes, even through an early return@safeRun, and false
     * only when it throws.
     */
    private inline fun safeRun(message: String, block: () -> Unit): Boolean = try {
        block()
        true
    } catch (t: Throwable) {
        logError(message, t)
        false
    }

    /**
     * Detaches the container from its parent before destroying the view. Clearing adView lets a
     * later load build a new MaxAdView.
     */
    override fun destroy(): Boolean {
        val success = safeRun("destroy MAX banner ad failed") {
            activity.findViewById<ViewGroup>(viewId)?.let { container ->
                (container.parent as? ViewGroup)?.removeView(container)
            }
            adContainer =null
            adView?.let { adView ->
                adView.stopAutoRefresh()
                adView.destroy()
            }
            adView = null
        }
        return success
    }

    /**
     * Stops refresh and hides the view, but keeps it, so show can bring the same view back without
     * a new load.
     */
    override fun hide(): Boolean {
        return safeRun("hide MAX banner ad failed") {
            adView?.let { adView ->
                adView.stopAutoRefresh()
                adView.visibility = View.GONE
            }
        }
    }


    override fun load(): Boolean {
        return safeRun("load MAX banner ad failed") {
            // Callers must call destroy before reloading. The refused call still returns true,
            // because safeRun only reports a thrown error.
            if (adView != null) {
                AdsLog.logWarning(
                    "MaxAdsSdk",
                    "ignore banner load,don't call load twice for ad $adUnitId! destroy it first",
                    null
                )
                return@safeRun
            }
            log("call load!")
            adView = MaxAdView(adUnitId, activity)
            adView!!.let { adView ->
                adView.setListener(this@MaxBannerAd)
                // the view needs an id for auto refresh
                adView.id = viewId;
                adView.setExtraParameter("allow_auto_refresh", "true")
                adView.setRevenueListener(this@MaxBannerAd)
            }

            // With an Amazon slot, the Amazon bid is fetched first and AmazonBannerCallback
            // starts the MAX load.
            val amazonSlotId = adConfig.adAmazonSlotId
            // With a slot id, a 320x50 Amazon bid request runs first, and the MAX load starts in
            // its callback. Without one, MAX loads at once.
            if (!amazonSlotId.isNullOrBlank()) {
                val loader = DTBAdRequest()
                loader.setSizes(DTBAdSize(320, 50, amazonSlotId))
                val t1 = System.currentTimeMillis()
                loader.loadAd(AmazonBannerCallback(this@MaxBannerAd, t1))
            } else {
                adView?.loadAd()
            }
        }
    }

    /**
     * Both outcomes still load the MAX ad, carrying either the Amazon response or the Amazon error
     * as a local extra parameter. If the banner was destroyed before the callback, adView is null
     * and nothing loads.
     */
    class AmazonBannerCallback(val banner: MaxBannerAd, t0: Long) : DTBAdCallback {
        override fun onFailure(adError: AdError) {
            val message = "Amazon:Oops banner ad load has failed: ${adError.message}"
            banner.log(message)
            banner.adView?.also {
                it.setLocalExtraParameter(
                    "amazon_ad_error",
                    adError
                )
                it.loadAd()
            }
            val now = SystemClock.elapsedRealtime()
        }

        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            banner.log("Amazon BannerAd load success")
            banner.adView?.also {
                it.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
                it.loadAd()
            }
            val now = SystemClock.elapsedRealtime()
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        onClicked(AdEventData(engineId, AdType.Banner, ad))
    }

    override fun onAdCollapsed(ad: MaxAd) {
        log("collapsed")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        onDisplayFailed(AdEventData(engineId, AdType.Banner, ad), MaxErrorInfo(error))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        onDisplayed(AdEventData(engineId, AdType.Banner, ad))
    }

    override fun onAdExpanded(ad: MaxAd) {
        log("expanded")
    }

    override fun onAdHidden(ad: MaxAd) {
        onHidden(AdEventData(engineId, AdType.Banner, ad))
    }

    /**
     * adUnitId here is the one MAX reports, and it is passed into LoadFailedInfo as received.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        onLoadFailed(LoadFailedInfo(engineId, platform, AdType.Banner, adUnitId, MaxErrorInfo(error)))
    }

    override fun onAdLoaded(ad: MaxAd) {
        onLoaded(AdEventData(engineId, AdType.Banner, ad))
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        onRevenuePaid(AdEventData(engineId, AdType.Banner, ad))
    }

    /** The banner's show body is BannerTask's MAX branch. */
    override fun show(bannerConfig: BannerConfig?): Boolean =
        safeRun("show MAX banner ad failed") { BannerTask(3, this, bannerConfig).invoke() }

    /**
     * Rebuilds the layout only when the orientation differs from the stored one and the container
     * is attached. For example, going from 0 to 1 removes the container and re-shows the ad, while
     * a second call with 1 only stores the value.
     */
    fun updateOrientation(orientation: Int): Boolean {
        return safeRun("updateOrientation MAX banner ad failed") {
            log("updateOrientation")
            // This returns the banner container, which carries viewId as its MaxAdView does and is
            // found first, and only while it is attached to the activity's views.
            val adParent: ViewGroup? = activity.findViewById(viewId)
            //当前容器可用,而且方向改变
            if (this@MaxBannerAd.orientation != orientation && adParent != null) {
                // Visibility is read before the view is hidden, so only a banner that was on
                // screen is shown again.
                val adWasShowing = adView!!.visibility != View.GONE
                // pause auto refresh right away before the view is detached
                adView!!.setExtraParameter(
                    "allow_pause_auto_refresh_immediately",
                    "true"
                )
                adView!!.stopAutoRefresh()

                adView!!.visibility = View.GONE
                // The container is emptied and detached, so show(adContainer) can attach the view
                // again.
                adParent.removeAllViews()
                (adParent.parent as ViewGroup).removeView(adParent)

                if (adWasShowing) {
                    show(adContainer)
                }
            }
            // Stored even when no relayout happened, for example because the container was not
            // attached. A later call with the same value then does nothing.
            this@MaxBannerAd.orientation = orientation
            true
        }
    }
}
