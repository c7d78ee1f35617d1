/*
 * Wraps an AdMob banner AdView behind the shared banner base so the engine can load, show, hide,
 * reposition and destroy it through Boolean calls. Each of those calls builds a helper object from
 * this instance and invokes it at once. The helpers can reach the public fields bannerView,
 * lastShowRequest and currentState. BannerListener, attached to an AdView, turns AdMob events back
 * into base-class callbacks, and each event is tagged with the placement of the last show request.
 */
package admob

import ads.pangle.HideBannerAction
import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.moloco.sdk.internal.f
import com.moloco.sdk.internal.publisher.i1_2
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import banner.BannerAdBase
import banner.BannerConfig

/**
 * Module: admob
 *
 * Description: AdMob Banner advertisement implementation.
 */
class AdMobBannerAd(
    val activity: Activity,
    adConfig: AdConfig,
) : BannerAdBase(
    engineId = adConfig.engineId,
    adUnitId = adConfig.adUnitId,
    platform = AdPlatform.AdMob
) {
    /**
     * View ID generated for the banner view.
     */
    val viewId = View.generateViewId()

    val adConfig = adConfig
    /**
     * Null until a helper sets it. After a load, the listener pauses the view in this field, not
     * the adView it was built with.
     */
    var bannerView: AdView? = null
    /**
     * Source of the placement sent as customData with every listener event except load failure;
     * when it is null, the placement is sent as null.
     */
    var lastShowRequest: BannerConfig? = null
    var currentState: Int = 0

    /**
     * Returns true only when the helper ran without throwing. Any Throwable, Errors included, is
     * logged and turned into false, so callers never see the exception; the other overrides below
     * follow the same pattern.
     */
    override fun destroy(): Boolean {
        return try {
            i1_2(this, 3)()
            true
        } catch (e: Throwable) {
            logError("destroy Admob Banner ad failed", e)
            false
        }
    }

    override fun hide(): Boolean {
        return try {
            HideBannerAction(this, 2)()
            true
        } catch (t: Throwable) {
            logError("hide Admob Banner ad failed", t)
            return false
        }
    }

    override fun load(): Boolean {
        return try {
            f(this, 3)()
            true
        } catch (t: Throwable) {
            logError("load Admob Banner ad failed", t)
            return false
        }
    }

    /**
     * The request is passed to the helper as given, even when it is null.
     */
    override fun show(showRequest: BannerConfig?): Boolean {
        return try {
            BannerShowAction(this, showRequest)()
            true
        } catch (e: Throwable) {
            logError("show Admob Banner ad failed", e)
            false
        }
    }

    override fun setPosition(position: Int): Boolean {
        return try {
            BannerHideAction(this, position)()
            true
        } catch (e: Throwable) {
            logError("destroy Admob Banner ad failed", e)
            false
        }
    }

    /**
     * Bridges one AdView's AdMob callbacks to the owner. responseInfo is read from the adView
     * given here at each event, so it reflects that view's response at the moment of the event.
     */
    class BannerListener(
        private val owner: AdMobBannerAd,
        private val adView: AdView,
    ) : AdListener() {
        override fun onAdClicked() {
            owner.logInfo("Banner ad clicked")
            owner.onClicked(
                AdMobResponseInfo(
                    owner.engineId, AdType.Banner, owner.adConfig.adUnitId, adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }

        override fun onAdClosed() {
            owner.logInfo("Banner ad closed")
            owner.onCollapsed(
                AdMobResponseInfo(
                    owner.engineId, AdType.Banner, owner.adConfig.adUnitId, adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }

        /**
         * A load error has no Throwable, so null is logged, and the LoadAdError is wrapped in
         * AdMobError for the engine.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            owner.logError("Banner ad failed to load: ${error.message}", null)
            owner.onLoadFailed(LoadFailedInfo(
                owner.engineId,
                AdPlatform.AdMob,
                AdType.Banner,
                owner.adConfig.adUnitId,
                AdMobError(error)
            ))
        }

        override fun onAdImpression() {
            owner.logInfo("Banner ad impression recorded")
            owner.onImpression(
                AdMobResponseInfo(
                    owner.engineId, AdType.Banner, owner.adConfig.adUnitId, adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }

        override fun onAdLoaded() {
            owner.logInfo("Banner ad loaded successfully")
            owner.onLoaded(
                AdMobResponseInfo(
                    owner.engineId, AdType.Banner, owner.adConfig.adUnitId, adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
            // Runs only after onLoaded has been reported. If bannerView is still null, nothing is
            // paused.
            owner.bannerView?.pause()
        }

        override fun onAdOpened() {
            owner.logInfo("Banner ad opened")
            owner.onExpanded(
                AdMobResponseInfo(
                    owner.engineId, AdType.Banner, owner.adConfig.adUnitId, adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }
    }
}
