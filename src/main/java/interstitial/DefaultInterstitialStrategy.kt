/*
 * Drives one platform ad through a message-driven state machine: public calls post command
 * messages, the ad's listener turns each callback into an event message, and the current state's
 * processMessage reacts, passing what it does not handle to handleCommonMessage. Messages 1 to 4
 * are load, show, destroy and retry; 100 to 107 are ad events; 108 and 109 are the load and show
 * timeouts. Leaving loading or showing cancels that state's pending timers, so none fires in a
 * later state.
 */
package interstitial

import android.content.Context
import android.os.Message
import ads.core.ActivityInvalidError
import ads.core.EventParams
import ads.core.LoadRequestError
import ads.core.LoadTimeoutError
import ads.core.ShowRequestError
import ads.core.ShowTimeoutError
import ads.state.AdStrategy
import ads.state.InterstitialStrategy
import guru.ads.fusion.engine.AdType
import guru.ads.fusion.engine.InvalidAd
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import kotlin.math.pow

/**
 * The default interstitial engine on one platform ad, built like the rewarded strategy: idle,
 * loading (two-minute timeout, retries with backoff 1 to 60 s), loaded and showing (two-minute
 * show timeout); a hidden or failed show goes back to idle and loads again.
 */
class DefaultInterstitialStrategy(
    applicationContext: Context,
    priority: Int,
    private val ad: BaseInterstitialAd
) : InterstitialStrategy(applicationContext, priority, ad.platform.name) {

    override val platforms = setOf(ad.platform)
    private val idleState = IdleState()
    private val loadingState = LoadingState()
    private val loadedState = LoadedState()
    private val showingState = ShowingState()

    init {
        // Replaces the ad's listener, so its callbacks reach the states as queued messages.
        ad.listener = object : AdEventListener {
            override fun onAdLoaded(ad: AdInstance) = sendMessageWithParams(100, EventParams(ad = ad))
            override fun onAdLoadFailed(info: LoadFailedInfo) = sendMessageWithParams(101, EventParams(loadFailedInfo = info))
            override fun onAdShown(ad: AdInstance) = sendMessageWithParams(102, EventParams(ad = ad))
            override fun onAdShowFailed(ad: AdInstance, error: AdError2?) =
                sendMessageWithParams(103, EventParams(ad = ad, displayFailedInfo = error))
            override fun onAdClicked(ad: AdInstance) = sendMessageWithParams(104, EventParams(ad = ad))
            override fun onAdDismissed(ad: AdInstance) = sendMessageWithParams(105, EventParams(ad = ad))
            override fun onAdRevenuePaid(ad: AdInstance) = sendMessageWithParams(107, EventParams(ad = ad))
            // Reward, impression and expiry post no message, so no state sees them.
            override fun onRewarded(ad: AdInstance, reward: AdReward?) {}
            override fun onAdImpression(ad: AdInstance) {}
            override fun onAdExpired(ad: AdInstance) {}
        }
    }

    override fun load() = sendMessage(1)
    override fun show(param: AdStrategy.ShowParams<InterstitialShowRequest>) = sendMessageWithParams(2, param)
    override fun destroy() = sendMessage(3)
    override fun getIdleState(): AdStrategy.IdleState = idleState
    override fun getLoadingState(): AdStrategy.LoadingState = loadingState
    override fun getLoadedState(): AdStrategy.LoadedState = loadedState
    override fun getShowingState(): AdStrategy.ShowingState = showingState

    /**
     * Failures carry the priority in the engine-id slot, with the ad's platform and unit id.
     */
    private fun failedInfo(error: AdError2?) =
        LoadFailedInfo(priority, ad.platform, AdType.Interstitial, ad.adUnitId, error)

    /** Destroy from any state frees the platform ad and returns to idle. */
    private fun handleCommonMessage(msg: Message?): Boolean {
        // Only destroy is handled here; any other unmatched message returns false, marking it
        // unhandled.
        if (msg?.what != 3) return false
        ad.destroy()
        transitionTo(idleState)
        return true
    }

    inner class IdleState : AdStrategy.IdleState() {
        override fun processMessage(msg: Message?): Boolean {
            if (msg?.what != 1) return handleCommonMessage(msg)
            // A load the ad refuses reports failure and stays idle; nothing here retries it.
            if (ad.load(null)) transitionTo(loadingState) else notifyLoadFailed(failedInfo(LoadRequestError()))
            return true
        }
    }

    inner class LoadingState : AdStrategy.LoadingState() {
        private var retryCount = 0

        override fun enter(params: Any?) {
            // Each entry into loading restarts the backoff and arms the two-minute timeout.
            retryCount = 0
            sendMessageDelayed(108, TIMEOUT_LOAD)
        }

        override fun exit() {
            removeMessages(108)
            removeMessages(4)
        }

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                1 -> logMessage("Already loading! Ignore load request")
                // retryCount grows before the attempt, so the next failure waits longer; a refused
                // load goes through the same 101 path as a platform failure.
                4 -> {
                    retryCount++
                    if (!ad.load(null)) {
                        sendMessageWithParams(101, EventParams(loadFailedInfo = failedInfo(LoadRequestError())))
                    } else {
                        sendMessageDelayed(108, TIMEOUT_LOAD)
                    }
                }
                // A loaded event without an ad is dropped; loading then ends only by timeout or a
                // later event.
                100 -> (msg.obj as? EventParams)?.takeIf { it.ad != null }?.let { transitionTo(loadedState, it) }
                101 -> {
                    notifyLoadFailed((msg.obj as? EventParams)?.loadFailedInfo ?: failedInfo(null))
                    removeMessages(108)
                    // Backoff is 2^retryCount seconds clamped to 1 to 60 s: after the first
                    // failure retryCount is 0, so 1 s; at 1 it is 2 s, at 6 it is 64 clamped to 60
                    // s. The retry re-arms the timeout.
                    sendMessageDelayed(4, 2.0.pow(retryCount).toLong().coerceIn(1L, 60L) * 1000)
                }
                108 -> {
                    notifyLoadFailed(failedInfo(LoadTimeoutError()))
                    // The timeout drops any scheduled retry and retries at once; that retry raises
                    // retryCount.
                    removeMessages(4)
                    sendMessage(4)
                }
                else -> return handleCommonMessage(msg)
            }
            return true
        }
    }

    inner class LoadedState : AdStrategy.LoadedState() {
        override fun enter(params: Any?) {
            // The ad comes from the EventParams the loading state passed; without one the machine
            // falls back to idle and starts no load.
            val loadedAd = (params as? EventParams)?.ad
            if (loadedAd != null) {
                notifyAdLoaded(loadedAd)
            } else {
                logMessage("Loaded state enter with invalid params")
                transitionTo(idleState)
            }
        }

        override fun processMessage(msg: Message?): Boolean {
            if (msg?.what != 2) return handleCommonMessage(msg)
            val showParams = msg.obj as? AdStrategy.ShowParams<*>
            // The activity is held weakly; a collected, finishing or destroyed one fails the show
            // and keeps the ad loaded.
            val activity = showParams?.activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
            if (activity == null) {
                notifyAdDisplayFailed(InvalidAd(priority, AdType.Interstitial), ActivityInvalidError())
            } else if (ad.show(activity, showParams.request)) {
                transitionTo(showingState)
            } else {
                notifyAdDisplayFailed(InvalidAd(priority, AdType.Interstitial), ShowRequestError())
                // After a refused show, loading restarts; if that load is refused too, the machine
                // stays loaded.
                if (ad.load(null)) transitionTo(loadingState)
            }
            return true
        }
    }

    inner class ShowingState : AdStrategy.ShowingState() {
        /**
         * A shown or clicked event cancels this timer; without either, 109 ends the show as a
         * timeout failure.
         */
        override fun enter(params: Any?) = sendMessageDelayed(109, TIMEOUT_SHOW)

        override fun exit() = removeMessages(109)

        override fun processMessage(msg: Message?): Boolean {
            val params = msg?.obj as? EventParams
            when (msg?.what) {
                102 -> {
                    params?.ad?.let { notifyAdDisplayed(it) }
                    removeMessages(109)
                }
                104 -> {
                    params?.ad?.let { notifyAdClicked(it) }
                    removeMessages(109)
                }
                107 -> params?.ad?.let { notifyAdRevenuePaid(it) }
                // Show failure, dismissal and show timeout all end the show: the matching notice,
                // then idle and a fresh load message, so the next ad starts loading at once.
                103, 105, 109 -> {
                    when (msg.what) {
                        103 -> notifyAdDisplayFailed(params?.ad ?: InvalidAd(priority, AdType.Interstitial), params?.displayFailedInfo)
                        105 -> params?.ad?.let { notifyAdDismissed(it) }
                        else -> notifyAdDisplayFailed(InvalidAd(priority, AdType.Interstitial), ShowTimeoutError())
                    }
                    transitionTo(idleState)
                    sendMessage(1)
                }
                else -> return handleCommonMessage(msg)
            }
            return true
        }
    }

    companion object {
        private const val TIMEOUT_LOAD = 2 * 60 * 1000L
        private const val TIMEOUT_SHOW = 2 * 60 * 1000L
    }
}
