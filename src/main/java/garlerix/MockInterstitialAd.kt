/*
 * Mock interstitial that loads synchronously and does its visible work by posting runnables to the
 * main looper. load sets the loaded flag or reports a forced failure. show records the placement
 * and posts work that carries the activity, and it refuses unless the ad is loaded. close clears
 * the flag and reports onHidden, so each show needs a fresh load. ServiceCallback and
 * ValueCallback2 with selector 0 raise this ad's display, impression and click events.
 */
package garlerix

import android.app.Activity
import android.os.Handler
import android.os.Looper
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import ads.core.LoadRequestError
import interstitial.BaseInterstitialAd
import interstitial.InterstitialShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest
import app.dispatch.PairDispatchRunnable
import connectivity.DispatchRunnable

internal class MockInterstitialAd(@JvmField val config: AdConfig) :
    BaseInterstitialAd(config.engineId, config.adUnitId, AdPlatform.Mock), MockFullscreenAd {
    private var loaded = false
    @JvmField
    var adMarkup: String? = null
    @JvmField
    var dialog: MockInterstitialDialog? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun show(activity: Activity, request: Any?): Boolean {
        val showArgs = request as InterstitialShowRequest?
        if (!loaded || activity.isFinishing || activity.isDestroyed) {
            return false
        }
        // Stored before posting, so events built afterwards carry this placement.
        adMarkup = showArgs?.placement
        // True only means the runnable was posted; an exception thrown while posting is logged and
        // turned into false.
        return runCatching {
            handler.post(PairDispatchRunnable(3, this, activity))
            true
        }.onFailure {
            logError("show mock interstitial failed", it)
        }.getOrDefault(false)
    }

    override fun load(armed: FullscreenAdLoadRequest?): Boolean {
        if (MockAdPlatform.forceLoadFailed) {
            loaded = false
            onLoadFailed(
                LoadFailedInfo(
                    engineId,
                    platform,
                    adType,
                    adUnitId,
                    LoadRequestError(message = "Mock forced load failed")
                )
            )
            return false
        }
        loaded = true
        logInfo("mock load success")
        // Posted, so it runs only after load has already returned true.
        handler.post(DispatchRunnable(this, 4))
        return true
    }

    override fun destroy(): Boolean {
        // The flag clears at once; the rest of the teardown runs later on the main thread.
        loaded = false
        handler.post(androidx.media3.exoplayer.dash.d(this, 3))
        return true
    }

    override fun buildAdEvent(): AdEvent = AdEvent(engineId, AdType.Interstitial, adUnitId, adMarkup)

    fun notifyListener(event: AdEvent) = onLoaded(event)

    /** The dialog was closed: hidden; the ad must be loaded again. */
    override fun close() {
        loaded = false
        dialog = null
        onHidden(buildAdEvent())
    }
}
