/*
 * Loads and shows one Pangle interstitial at a time. load bumps generation and gives the new
 * number to a LoadCallback. An ad that arrives for the current generation becomes the state, keeps
 * its win eCPM and gets an interaction callback, while results of superseded loads are dropped.
 * show runs on the main thread, and a throw there reports a display failure and clears the state.
 * destroy and clearState also bump generation, so every pending callback of the old session is
 * ignored.
 */
package ads.pangle

import android.app.Activity
import ads.core.ShowRequestError
import app.alnolix.MainThreadExecutor
import app.ads.fullscreen.FullscreenAdLoadRequest
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import interstitial.BaseInterstitialAd
import interstitial.InterstitialShowRequest
import lorveno.AdConfig
import lorveno.LoadFailedInfo

/**
 * Holds at most one loaded interstitial, like PangleRewardedAd: generation numbers load sessions
 * and callbacks of an older session are ignored.
 */
class PangleInterstitialAd(val adConfig: AdConfig) :
    BaseInterstitialAd(adConfig.engineId, adConfig.adUnitId, AdPlatform.Pangle) {
    @JvmField
    var state: InterstitialState? = null
    /**
     * Counts load sessions. It starts at 0, so the first load is session 1.
     */
    var generation = 0L

    class InterstitialState(
        @JvmField val sessionId: Long,
        @JvmField val ad: PAGInterstitialAd,
        @JvmField var revenueInfo: PAGAdEcpmInfo? = null,
        @JvmField var showRequest: InterstitialShowRequest? = null,
    )

    override fun load(armed: FullscreenAdLoadRequest?): Boolean = try {
        log("Loading Pangle interstitial ad for ${adConfig.adUnitId}")
        state?.ad?.setAdInteractionCallback(null)
        state = null
        /**
         * This is a pre-increment. With generation at 4, this load becomes session 5, and a
         * callback still holding 4 is ignored.
         */
        val loadGeneration = ++generation
        PAGInterstitialAd.loadAd(adConfig.adUnitId, PAGInterstitialRequest(), LoadCallback(this, loadGeneration))
        true
    } catch (throwable: Throwable) {
        logError("load Pangle interstitial ad failed", throwable)
        false
    }

    /**
     * MainThreadExecutor runs the task and onError, and its Boolean result is returned as this
     * method's result.
     */
    override fun show(activity: Activity, data: Any?): Boolean =
        MainThreadExecutor.execute(
            task = AdShowFunction(this, data, activity, 0),
            onError = { throwable ->
                logError("Pangle interstitial ad failed to show", throwable)
                state?.let { state ->
                    onDisplayFailed(buildResult(state), ShowRequestError(throwable.message ?: "Show Pangle interstitial ad failed", throwable))
                    clearState(state)
                }
            },
        )

    override fun destroy(): Boolean {
        state?.ad?.setAdInteractionCallback(null)
        state = null
        // Bumping generation makes a load still in flight discard its ad when it arrives.
        generation += 1L
        return true
    }

    fun buildResult(state: InterstitialState): PangleAdData =
        PangleAdData(engineId, AdType.Interstitial, adConfig.adUnitId, state.ad, state.revenueInfo, state.showRequest?.placement)

    /** Detaches a finished session's ad; a state installed meanwhile stays. */
    fun clearState(state: InterstitialState) {
        state.ad.setAdInteractionCallback(null)
        if (this.state === state) {
            this.state = null
            generation += 1L
        }
    }

    companion object {
        /** The current state, only while it still belongs to the given load session. */
        @JvmStatic
        fun findActiveState(owner: PangleInterstitialAd, sessionId: Long): InterstitialState? =
            owner.state?.takeIf { owner.generation == sessionId && it.sessionId == sessionId }
    }

    class LoadCallback(val owner: PangleInterstitialAd, val sessionId: Long) : PAGInterstitialAdLoadCallback {
        override fun onAdLoaded(ad: PAGInterstitialAd) {
            // An ad from a superseded load is detached and never stored.
            if (owner.generation != sessionId) {
                ad.setAdInteractionCallback(null)
                return
            }
            // winEcpm stays null when Pangle supplies no revenue info.
            val state = InterstitialState(sessionId, ad, ad.pagRevenueInfo?.winEcpm)
            owner.state = state
            ad.setAdInteractionCallback(PangleInterstitialCallback(owner, sessionId))
            owner.onLoaded(owner.buildResult(state))
        }

        override fun onError(error: PAGErrorModel) {
            // Failures of a superseded load are dropped without logging.
            if (owner.generation != sessionId) return
            owner.logError("onAdFailedToLoad: code=${error.errorCode}, message=${error.errorMessage}", null)
            owner.onLoadFailed(
                LoadFailedInfo(owner.engineId, AdPlatform.Pangle, AdType.Interstitial, owner.adConfig.adUnitId, PangleAdError(error.errorCode, error.errorMessage))
            )
        }
    }
}
