package ads.max

import android.app.Activity
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import bannerad.BannerAdBase
import bannerad.BannerConfig
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdLoader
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
    private var adView: MaxAdView? = null
    private var adContainer: BannerConfig? = null
    private var orientation = 0
    /**
     * The id is generated once per banner. It is set on the MaxAdView for auto refresh and lets
     * updateOrientation find the view with findViewById.
     */
    private val viewId = View.generateViewId()
    private var label: String = ""

    /**
     * Both fields are cleared, so a later load can build a fresh MaxAdView.
     */
    override fun destroy(): Boolean {
        val success = safeRun("destroy MAX banner ad failed") {
            adContainer?.let { container ->
                container.parent()?.removeAllViews()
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
     * Only the view is detached. adView stays set, so load keeps refusing until destroy is called.
     */
    override fun hide(): Boolean {
        return safeRun("hide MAX banner ad failed") {
            adView?.let { adView ->
                adContainer?.let { container ->
                    container.parent()?.removeView(adView)
                }
            }
        }
    }


    override fun load(): Boolean {
        return safeRun("load MAX banner ad failed") {
            // A load goes ahead only after the memory-replace timeout, or once show has stored a
            // container. Before the first show, only the timeout allows a load.
            if (memoryReplaceUnlockTimeout()) {
                AdsLog.logDebug("MaxAdsSdk", "banner ad $adId cache Timeout,allow load!")
            } else {
                if (adContainer == null) {
                    AdsLog.logDebug(
                        "MaxAdsSdk",
                        "ignore banner load,!not shown before ad $adId loaded success"
                    )
                    return@safeRun
                }
            }
            // Each banner owns one MaxAdView, so a second load is ignored until destroy.
            if (adView != null) {
                AdsLog.logWarning(
                    "MaxAdsSdk",
                    "ignore banner load,don't call load twice for ad $adId! destroy it first",
                    null
                )
                return@safeRun
            }
            logMessage("call load!")
            adView = MaxAdView(adId, activity)
            adView!!.let { adView ->
                adView.setListener(this@MaxBannerAd)
                // the view needs an id for auto refresh
                adView.id = viewId;
                adView.setExtraParameter("allow_auto_refresh", "true")
                adView.setRevenueListener(this@MaxBannerAd)
                val extraInfo = createExtraInfo()
                extraInfo.forEach {
                    adView.setExtraParameter(it.key, it.value)
                }
                logMessage("extraInfo $extraInfo")
            }
            // Loading is reported before any request starts, so listeners see it before the loaded
            // or failed callbacks.
            notifyLoading()

            // With bidding, the Amazon bid is fetched first and AmazonBannerCallback starts the
            // MAX load. If the label has no size (it is "" before any show), MAX loads directly.
            if (useBidding()) {
                val dtbBannerSlotId = DTBBannerSlotId()
                val adSize = BannerAdSize.getAdSize(activity, label)
                adSize?.also { size ->
                    val dtbAdSize = DTBAdSize(
                        size.width,
                        size.height,
                        dtbBannerSlotId.toString()
                    )
                    val loader = DTBAdLoader()
                    loader.setAds(dtbAdSize)
                    val t1 = System.currentTimeMillis()
                    loader.loadAd(AmazonBannerCallback(this@MaxBannerAd, t1))
                } ?: let {
                    adView?.loadAd()
                }
            } else {
                adView?.loadAd()
            }
        }
    }

    /**
     * On success and on failure the Amazon result is attached as a local extra and MAX is loaded,
     * so a failed bid still leads to a MAX request.
     */
    class AmazonBannerCallback(val banner: MaxBannerAd, t0: Long) : DTBAdCallback {
        override fun onFailure(adError: AdError) {
            val message = "Amazon:Oops banner ad load has failed: ${adError.message}"
            banner.log(message)
            // If destroy ran while the bid was pending, adView is null and nothing is loaded.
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
        notifyClicked(AdEventData(adId, AdType.Banner, ad))
    }

    override fun onAdCollapsed(ad: MaxAd) {
        notifyCollapsed(AdEventData(adId, AdType.Banner, ad))
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        notifyDisplayFailed(AdEventData(adId, AdType.Banner, ad), MaxErrorInfo(error))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        notifyDisplayed(AdEventData(adId, AdType.Banner, ad))
    }

    override fun onAdExpanded(ad: MaxAd) {
        notifyExpanded(AdEventData(adId, AdType.Banner, ad))
    }

    override fun onAdHidden(ad: MaxAd) {
        notifyHidden(AdEventData(adId, AdType.Banner, ad))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        notifyLoadFailed(LoadFailedInfo(adId, platform, AdType.Banner, adUnitId, MaxErrorInfo(error)))
    }

    override fun onAdLoaded(ad: MaxAd) {
        notifyLoaded(AdEventData(adId, AdType.Banner, ad))
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        notifyRevenuePaid(AdEventData(adId, AdType.Banner, ad))
    }

    override fun show(bannerConfig: BannerConfig?): Boolean {
        return safeRun("show MAX banner ad failed") ShowLabel@{
            val m = adView ?: run {
                AdsLog.logWarning(
                    "MaxAdsSdk",
                    "banner ad ${adId} not loaded! invoke load first!",
                    null
                )
                return@ShowLabel
            }
            // This unlock runs before any of the checks below, even when show then aborts.
            memoryReplaceUnlock()
            if (m.parent != null) {
                AdsLog.logWarning(
                    "MaxAdsSdk",
                    "ignore show!,banner ad $adId is already bind to ad container",
                    null
                )
                return@ShowLabel
            }
            // show continues only when no container is stored or the stored one has no parent any
            // more.
            val adParent: ViewGroup? = adContainer?.parent()
            if (adParent != null) {
                return@ShowLabel
            }
            if (!isAdLoaded()) {
                AdsLog.logWarning("MaxAdsSdk", "ignore show!,banner ad $adId not loaded", null)
                return@ShowLabel
            }
            // The label is kept across calls. A null config reuses the previous label, which load
            // also uses for the bid size.
            if (bannerConfig!=null) {
                label = bannerConfig.sizeLabel
            }
            val adSize = BannerAdSize.getAdSize(activity, label)
            logMessage("setAdSize  $adSize")
            (m.parent as ViewGroup?)?.removeView(m)
            val actualOrientation = this@MaxBannerAd.getActualOrientation()
            m.apply {
                    // The view has no parent at this point, so updateOrientation only records the
                    // orientation.
                    updateOrientation(actualOrientation)
                    setPlacement("")
                    setCustomData("")
                    setExtraParameter(
                        "allow_pause_auto_refresh_immediately",
                        "false"
                    )
                    // When the label has no size, the banner fills the width and wraps its height.
                    val layoutParams = FrameLayout.LayoutParams(
                        adSize?.width ?: FrameLayout.LayoutParams.MATCH_PARENT,
                        adSize?.height ?: FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    // A null config or parent stops here, after the orientation and extras above
                    // were already applied.
                    val adParent: ViewGroup = bannerConfig?.parent() ?: return@ShowLabel
                    this@MaxBannerAd.adContainer = bannerConfig
                    adParent.removeAllViews()

                    // With bidding, a new Amazon bid and MAX load are started, and only the other
                    // branch adds the view to the container.
                    if (useBidding()) {
                        val dtbBannerSlotId = DTBBannerSlotId()
                        val adSize = BannerAdSize.getAdSize(activity, label)
                        adSize?.also { size ->
                            val dtbAdSize = DTBAdSize(
                                size.width,
                                size.height,
                                dtbBannerSlotId.toString()
                            )
                            val loader = DTBAdLoader()
                            loader.setAds(dtbAdSize)
                            val t1 = System.currentTimeMillis()
                            val cb = AmazonBannerCallback(this@MaxBannerAd, t1)
                            loader.loadAd(cb)
                        } ?: let {
                            // Without an Amazon size, MAX is loaded directly with automatic
                            // retries turned off.
                            m.setExtraParameter("disable_auto_retries", "true")
                            m.loadAd()
                        }
                    } else {
                        adParent.addView(this, layoutParams)
                        visibility = View.VISIBLE
                    }
                    logMessage("load ad after show $adSize ")


            }
        }
    }

    override fun updateOrientation(orientation: Int): Boolean {
        return safeRun("updateOrientation MAX banner ad failed") {
            logMessage("updateOrientation")
            // This returns the MaxAdView that carries viewId, and only while it is attached to the
            // activity's views.
            val adParent: ViewGroup? = activity.findViewById(viewId)
            //当前容器可用,而且方向改变
            if (this@MaxBannerAd.orientation != orientation && adParent != null) {
                // Visibility is read before the view is set to GONE, so the re-show below reflects
                // the state before the change.
                val adWasShowing = adView!!.visibility != View.GONE
                // pause auto refresh right away before the view is detached
                adView!!.setExtraParameter(
                    "allow_pause_auto_refresh_immediately",
                    "true"
                )
                adView!!.stopAutoRefresh()

                adView!!.visibility = View.GONE
                adParent.removeAllViews()
                (adParent.parent as ViewGroup).removeView(adParent)

                if (adWasShowing) {
                    show(adContainer)
                }
            }
            // The orientation is recorded even when nothing was attached, so a repeat call with
            // the same value does nothing.
            this@MaxBannerAd.orientation = orientation
            true
        }
    }
}
