/*
 * Wraps an AdMob medium-rectangle AdView behind the shared MREC base, in the same shape as the
 * banner wrapper. load, show, hide and destroy each build a helper object from this instance,
 * invoke it, and turn any Throwable into a logged false. The helpers can reach the public fields
 * adView and lastShowRequest. MrecListener maps AdMob AdListener events onto the base callbacks.
 * Each callback carries an AdMobResponseInfo tagged with the last request's placement. Unlike the
 * banner listener, it does not pause the view after a load.
 */
package admob

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.moloco.sdk.internal.ilrd.o_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.f
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import mrec.AdMetadata
import mrec.MrecAdBase

/**
 * Module: admob
 *
 * Description: AdMob MREC (Medium Rectangle) advertisement implementation.
 */
class AdMobMrecAd(
    val activity: Activity,
    adConfig: AdConfig,
) : MrecAdBase(
    engineId = adConfig.engineId,
    adUnitId = adConfig.adUnitId,
    platform = AdPlatform.AdMob
) {
    /**
     * View ID generated for the MREC view.
     */
    val viewId = View.generateViewId()

    val adConfig = adConfig
    /**
     * Null until a helper assigns a view.
     */
    var adView: AdView? = null
    /**
     * Its placement becomes customData on every listener event except load failure; when it is
     * null, the placement is sent as null.
     */
    var lastShowRequest: AdMetadata? = null

    /**
     * Returns true only when the helper returns without throwing. Any Throwable is logged and
     * reported as false.
     */
    override fun destroy(): Boolean {
        return try {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d(this, 2)()
            true
        } catch (t: Throwable) {
            logError("destroy Admob Mrec ad failed", t)
            return false
        }
    }

    override fun hide(): Boolean {
        return try {
            o_2(this, 2)()
            true
        } catch (t: Throwable) {
            logError("hide Admob Mrec ad failed", t)
            return false
        }
    }

    override fun load(): Boolean {
        return try {
            f(this, 1)()
            true
        } catch (t: Throwable) {
            logError("load Admob Mrec ad failed", t)
            return false
        }
    }

    /**
     * The metadata is passed on even when it is null; the result follows the same rule as destroy.
     */
    override fun show(showRequest: AdMetadata?): Boolean {
        return try {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.d(2, this, showRequest)()
            true
        } catch (t: Throwable) {
            logError("show Admob Mrec ad failed", t)
            return false
        }
    }

    /**
     * Reads responseInfo from the adView given at construction at each event, not from the owner's
     * adView field.
     */
    class MrecListener(
        private val owner: AdMobMrecAd,
        private val adView: AdView,
    ) : AdListener() {
        override fun onAdClicked() {
            owner.logInfo("MREC ad clicked")
            owner.onClicked(
                AdMobResponseInfo(
                    owner.engineId, AdType.MRec, owner.adConfig.adUnitId,
                    adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }

        override fun onAdClosed() {
            owner.logInfo("MREC ad closed")
            owner.onCollapsed(
                AdMobResponseInfo(
                    owner.engineId, AdType.MRec, owner.adConfig.adUnitId,
                    adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }

        /**
         * The failure carries no Throwable, so null is logged, and the LoadAdError is wrapped in
         * AdMobError for the engine.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            owner.logError("MREC ad failed to load: ${error.message}", null)
            owner.onLoadFailed(
                LoadFailedInfo(
                    owner.engineId,
                    AdPlatform.AdMob,
                    AdType.MRec,
                    owner.adConfig.adUnitId,
                    AdMobError(error)
                )
            )
        }

        override fun onAdImpression() {
            owner.logInfo("MREC ad impression recorded")
            owner.onImpression(
                AdMobResponseInfo(
                    owner.engineId, AdType.MRec, owner.adConfig.adUnitId,
                    adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }

        /**
         * Only reports the load; nothing here pauses or changes the view.
         */
        override fun onAdLoaded() {
            owner.logInfo("MREC ad loaded successfully")
            owner.onLoaded(
                AdMobResponseInfo(
                    owner.engineId, AdType.MRec, owner.adConfig.adUnitId,
                    adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }

        override fun onAdOpened() {
            owner.logInfo("MREC ad opened")
            owner.onExpanded(
                AdMobResponseInfo(
                    owner.engineId, AdType.MRec, owner.adConfig.adUnitId,
                    adView.responseInfo,
                    customData = owner.lastShowRequest?.placement
                )
            )
        }
    }
}
