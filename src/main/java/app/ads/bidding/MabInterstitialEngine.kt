/*
 * Runs an interstitial ad strategy as a message-driven state machine over a pool of bidding
 * candidates. Each pool candidate comes from BidderFactoryFunction with variant 0. The public
 * load, show and destroy calls only post messages; the state current when a message is processed
 * decides the outcome, and handleCommonMessage answers whatever a state leaves unhandled. Idle
 * checks the pool and moves to Loading, which waits for load events until an ad is ready. Loaded
 * then shows the best cached bidder, and Showing waits for display, dismissal, failure or a
 * timeout before choosing the next state. When the pool runs out of sources, load retries use
 * exponential backoff.
 */
package app.ads.bidding

import lorveno.LoadFailedInfo
import android.content.Context
import android.os.Message
import ads.core.ActivityInvalidError
import ads.core.EventParams
import ads.core.LoadRequestError
import ads.core.NoAdsAvailableError
import ads.core.ShowRequestError
import ads.core.ShowTimeoutError
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import guru.ads.fusion.engine.InvalidAd
import guru.ads.fusion.engine.MabInterstitialConfig
import interstitial.InterstitialShowRequest
import kotlin.math.pow
import logging.AdLogger
import app.mediation.bidding.AdPool
import ads.state.AdStrategy
import ads.state.InterstitialStrategy
import lorveno.AdNetworkAdapter

class MabInterstitialEngine(
    applicationContext: Context,
    priority: Int,
    val faUnitId: String,
    val mabConfig: MabInterstitialConfig,
    val adObtainer: (AdPlatform) -> AdNetworkAdapter?
) : InterstitialStrategy(
    applicationContext = applicationContext,
    priority,
    "Mab"
) {
    /**
     * Only configs whose platform string resolves are kept, and duplicate platforms collapse into
     * one entry.
     */
    override val platforms = mabConfig.aggregatorConfigs.mapNotNull { AdPlatform.fromString(it.adPlatform) }.toSet()
    /**
     * Passing this engine with variant 0 lets the factory cast it back to MabInterstitialEngine
     * and reach adObtainer, priority and faUnitId.
     */
    val candidates = AdPool(
        engineId = priority,
        faUnitId = faUnitId,
        adCreator = BidderFactoryFunction(this, 0),
        configs = mabConfig.aggregatorConfigs,
    )

    /**
     * Destroy only posts a message; handleCommonMessage turns it into a return to idle, which
     * resets the pool.
     */
    override fun destroy() {
        sendMessage(ACTION_DESTROY)
    }

    override fun load() {
        sendMessage(ACTION_LOAD)
    }

    /**
     * The show params travel as the message object; LoadedState reads the activity reference and
     * the request from them.
     */
    override fun show(param: AdStrategy.ShowParams<InterstitialShowRequest>) {
        sendMessageWithObject(ACTION_SHOW, param)
    }
    /**
     * Each state is created once and reused on every transition, so LoadingState.retryCount
     * survives leaving and re-entering Loading.
     */
    val idleState = IdleState()
    val loadingState = LoadingState()
    val loadedState = LoadedState()
    val showingState = ShowingState()
    override fun getIdleState(): AdStrategy.IdleState = idleState
    override fun getLoadedState(): AdStrategy.LoadedState = loadedState
    override fun getLoadingState(): AdStrategy.LoadingState = loadingState
    override fun getShowingState(): AdStrategy.ShowingState = showingState

    /**
     * Message codes 102–105, 107 and the retry code 5 are used as literals in the state handlers.
     */
    companion object {
        const val ACTION_TIMEOUT = 109
        const val EVENT_AD_EXPIRED = 110
        const val EVENT_ON_LOADED = 100
        const val EVENT_ON_LOAD_FAILED = 101
        /**
         * Fallback for messages a state does not handle itself. Show, destroy and load are
         * answered with a failure or an idle transition and report true. The load events, 107 and
         * every other code report false.
         */
        fun handleCommonMessage(it: MabInterstitialEngine, msg: Message?): Boolean {
            var handled = true
            when (msg?.what) {
                // A show reaching here means no ad is loaded, so the display fails at once with an
                // InvalidAd placeholder.
                ACTION_SHOW -> {
                    it.notifyAdDisplayFailed(
                        InvalidAd(it.priority, AdType.Interstitial),
                        ShowRequestError()
                    )
                }

                ACTION_DESTROY -> {
                    it.logMessage("Destroy may not supported in a Mab Engine, may lead memory leakages if you are trying to destroy one.")
                    it.transitionTo(it.idleState)
                }

                // Only Idle and Loading handle ACTION_LOAD, so a load request sent in Loaded or
                // Showing ends up as a load failure here.
                ACTION_LOAD -> {
                    it.logMessage("ACTION_LOAD on ${it.getCurrentState()?.getStateName()}")
                    it.notifyLoadFailed(
                        LoadFailedInfo(
                            it.priority,
                            AdPlatform.Fusion, it.adType, "mab_interstitial",
                            LoadRequestError("unhandled ACTION_LOAD, current state is ${it.getCurrentState()?.getStateName()}")
                        )
                    )
                }

                EVENT_ON_LOADED -> {
                    it.logMessage("event EVENT_ON_LOADED unhandled!")
                    handled = false
                }

                EVENT_ON_LOAD_FAILED -> {
                    it.logMessage("event EVENT_ON_LOAD_FAILED unhandled!")
                    handled = false
                }

                107 -> {
                    it.logMessage("revenue paid event unhandled!")
                    handled = false
                }

                else -> {
                    handled = false
                }
            }
            return handled
        }

        const val ACTION_LOAD = 1
        const val ACTION_DESTROY = 4
        private const val ACTION_SHOW = 2
    }

    inner class IdleState : AdStrategy.IdleState() {
        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                ACTION_LOAD -> {
                    // If the pool reports no available source, the failure is reported and the
                    // engine stays idle with no retry scheduled; otherwise it moves to Loading.
                    if (candidates.updateStatus() == AdPool.PoolStatus.NoAvailableSource) {
                        AdLogger.logError(this@MabInterstitialEngine.name, "No available source", null)
                        notifyLoadFailed(
                            LoadFailedInfo(
                                priority,
                                AdPlatform.Fusion, adType, "mab_interstitial",
                                NoAdsAvailableError()
                            )
                        )
                        return true
                    }
                    transitionTo(loadingState)
                    return true
                }

                else -> {
                    return handleCommonMessage(this@MabInterstitialEngine, msg)
                }

            }
        }

        override fun exit() {
        }

        fun getName(): String = stateName()

        /**
         * Entering idle clears the pool and cancels any pending show timeout.
         */
        override fun enter(data: Any?) {
            candidates.reset()
            removeMessages(ACTION_TIMEOUT)
        }
    }

    inner class LoadingState : AdStrategy.LoadingState() {
        /**
         * Exponent for the retry backoff; it returns to 0 only when a load in this state produces
         * a ready ad.
         */
        var retryCount: Int = 0
        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                ACTION_LOAD -> {
                    logMessage("Already loading! Ignore load request")
                }

                // retry loading from idle
                5 -> {
                    retryCount++
                    transitionTo(idleState)
                    sendMessage(ACTION_LOAD)
                }

                // A load event moves to Loaded only once the pool reports a ready ad; the event
                // params are passed on so LoadedState.enter can announce that ad.
                EVENT_ON_LOADED -> {
                    val param = (msg.obj as? EventParams)
                    val ad = param?.ad
                    if (ad != null) {
                        candidates.onLoaded(param.eventId)
                        candidates.updateStatus()
                        if (candidates.hasReadyAd()) {
                            retryCount = 0
                            transitionWithData(loadedState, param)
                        }
                    }
                }

                // A single failure only updates the pool. Failure is reported and a retry
                // scheduled only when the pool has no source left, and the engine stays in Loading
                // until retry message 5 arrives.
                EVENT_ON_LOAD_FAILED -> {
                    val param = (msg.obj as? EventParams)
                    if (param != null) {
                        candidates.onLoadFailed(param.eventId)
                        if (candidates.updateStatus() == AdPool.PoolStatus.NoAvailableSource) {
                            // no available ad in candidates
                            notifyLoadFailed(
                                param.loadFailedInfo ?: LoadFailedInfo(
                                    priority,
                                    AdPlatform.Fusion, adType, "mab_interstitial",
                                    NoAdsAvailableError()
                                )
                            )
                            // Delay is 2^retryCount seconds clamped to 1..60: a count of 0 gives
                            // 1000 ms, 3 gives 8000 ms, and 6 gives 64 s, which is clamped to
                            // 60000 ms.
                            sendMessageDelayed(
                                5,
                                (2.0.pow(retryCount)).toLong().coerceIn(1, 60) * 1000
                            )
                        }
                    }
                }

                else -> {
                    return handleCommonMessage(this@MabInterstitialEngine, msg)
                }
            }
            return true
        }

        override fun exit() {
        }

        override fun enter(data: Any?) {
        }
    }

    inner class LoadedState : AdStrategy.LoadedState() {
        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                ACTION_SHOW -> {
                    val showParams = msg.obj as? AdStrategy.ShowParams<*>

                    // The activity must still be referenced and be neither finishing nor
                    // destroyed; otherwise the show fails without touching the pool.
                    val activity = showParams
                        ?.activityRef
                        ?.get().takeUnless {
                            it == null || it.isFinishing || it.isDestroyed
                        }
                    if (activity == null) {
                        notifyAdDisplayFailed(
                            InvalidAd(priority, AdType.Interstitial),
                            ActivityInvalidError()
                        )
                        return true
                    }
                    var showResult: Boolean? = null
                    var result: InterstitialBidder? = null
                    // Each pass evicts expired entries, then takes the best bidder out of the
                    // cache and skips it if it has no load time or has expired. It then tries to
                    // show it. The loop exits only when the cache is empty or a show succeeds.
                    while (true) {
                        result = candidates.cache.let {
                            it.evictExpired()
                            it.getBest()?.let { bidder ->
                                it.candidates.remove(bidder.adUnitId)
                            }
                        } as InterstitialBidder?

                        if (result == null) {
                            break
                        }
                        if (result.loadedAtMillis == null) {
                            continue
                        }
                        if (result.isExpired()!!) {
                            continue
                        }
                        val shown = result.ad.show(activity, showParams?.request as? InterstitialShowRequest)
                        // After any show attempt, the bidder's pending expiry callback is
                        // cancelled and its load time cleared, so it no longer counts as loaded.
                        result.engine.handler.removeCallbacksAndMessages(result.cacheExpiryToken)
                        result.loadedAtMillis = null
                        showResult = shown
                        if (shown) {
                            // selected this ad candidate
                            break
                        }
                    }
                    // A non-null result means a show succeeded, because the loop stops with a
                    // bidder only after a true show result.
                    if (result != null) {
                        // found an Ad to show
                        candidates.markShown(result)
                        transitionTo(showingState)
                    } else {
                        // A null showResult means no candidate was ever tried; otherwise the last
                        // candidate tried returned false.
                        notifyAdDisplayFailed(
                            InvalidAd(priority, AdType.Interstitial),
                            ShowRequestError(
                                if (showResult == null) "requestShow while NO winner in candidates" else "Show Ad returns false"
                            )
                        )
                        // After a failed show, an exhausted pool restarts loading from idle;
                        // otherwise the engine waits in Loading for further load events.
                        if (candidates.updateStatus() == AdPool.PoolStatus.NoAvailableSource) {
                            transitionTo(idleState)
                            sendMessage(ACTION_LOAD)
                        } else {
                            transitionTo(loadingState)
                        }
                    }
                    return true
                }

                // While loaded, load events only update the pool; the ad already announced stays
                // the one to show.
                EVENT_ON_LOADED -> {
                    val param = (msg.obj as? EventParams)
                    val ad = param?.ad
                    if (ad != null) {
                        candidates.onLoaded(param.eventId)
                        candidates.updateStatus()
                    }
                }

                EVENT_ON_LOAD_FAILED -> {
                    val param = msg.obj as? EventParams
                    if (param != null) {
                        candidates.onLoadFailed(param.eventId)
                        candidates.updateStatus()
                    }
                }

                // Expiry evicts stale cache entries; if nothing ready remains, the engine reloads
                // from idle.
                EVENT_AD_EXPIRED -> {
                    candidates.cache.evictExpired()
                    if (!candidates.hasReadyAd()) {
                        transitionTo(this@MabInterstitialEngine.idleState)
                        sendMessage(ACTION_LOAD)
                    }
                }

                else -> {
                    return handleCommonMessage(this@MabInterstitialEngine, msg)
                }
            }
            return true
        }

        override fun exit() {

        }

        /**
         * Entering with an ad announces it as loaded. Without one, the engine falls back to idle
         * without posting a load.
         */
        override fun enter(data: Any?) {
            val param = (data as? EventParams)
            val ad = param?.ad
            if (ad != null) {
                notifyAdLoaded(ad)
            } else {
                logMessage("Loaded state enter with invalid params")
                transitionTo(this@MabInterstitialEngine.idleState)
            }
        }

    }

    inner class ShowingState : AdStrategy.ShowingState() {

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                // Load events arriving during a show are only recorded; pool status is refreshed
                // later, in moveToNextState.
                EVENT_ON_LOADED -> {
                    val param = (msg.obj as? EventParams)
                    if (param != null) {
                        candidates.onLoaded(param.eventId)
                    }
                }

                EVENT_ON_LOAD_FAILED -> {
                    val param = (msg.obj as? EventParams)
                    if (param != null) {
                        candidates.onLoadFailed(param.eventId)
                    }
                }

                107 -> {
                    val param = msg.obj as? EventParams
                    val ad = param?.ad
                    if (ad != null) {
                        notifyAdRevenuePaid(ad)
                    } else {
                        logMessage("revenue paid event with invalid params")
                    }
                }

                // A display failure and a dismissal (105) both end the show and pick the next
                // state.
                103 -> {
                    val param = msg.obj as? EventParams
                    val ad = param?.ad
                    if (ad != null) {
                        notifyAdDisplayFailed(ad, param.displayFailedInfo)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    moveToNextState()
                }

                105 -> {
                    val param = msg.obj as? EventParams
                    val ad = param?.ad
                    if (ad != null) {
                        notifyAdDismissed(ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    moveToNextState()
                }

                // A click or a display (102) cancels the timeout, so once the ad is on screen the
                // show has no time limit.
                104 -> {
                    val param = msg.obj as? EventParams
                    val ad = param?.ad
                    if (ad != null) {
                        notifyAdClicked(ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    removeMessages(ACTION_TIMEOUT)
                }

                102 -> {
                    val param = msg.obj as? EventParams
                    val ad = param?.ad
                    if (ad != null) {
                        notifyAdDisplayed(ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    removeMessages(ACTION_TIMEOUT)
                }

                // No display or click arrived in time, so the show is reported failed and the
                // engine moves on.
                ACTION_TIMEOUT -> {
                    notifyAdDisplayFailed(
                        InvalidAd(
                            priority,
                            AdType.Interstitial
                        ),
                        ShowTimeoutError()
                    )
                    moveToNextState()
                }

                else -> {
                    return handleCommonMessage(this@MabInterstitialEngine, msg)
                }
            }
            return true
        }

        /**
         * Refills the pool and refreshes its status. A cached best bidder leads back to Loaded,
         * which announces its ad again. Otherwise the engine goes to Loading if sources remain, or
         * back to idle with a fresh load.
         */
        fun moveToNextState() {
            candidates.refill()
            val status = candidates.updateStatus()
            val selectedAd = candidates.cache.getBest() as InterstitialBidder?
            if (selectedAd != null) {
                transitionWithData(
                    loadedState, EventParams(selectedAd.loadedAd)
                )
            } else if (status != AdPool.PoolStatus.NoAvailableSource) {
                transitionTo(loadingState)
            } else {
                transitionTo(idleState)
                sendMessage(ACTION_LOAD)
            }
        }

        /**
         * Cancelling on exit keeps a stale timeout from reaching a later state.
         */
        override fun exit() {
            removeMessages(ACTION_TIMEOUT)
        }
        override fun enter(data: Any?) {
            // Timeout is showTimeoutInSecond × 1000 ms, so 30 gives 30000 ms; an unset value gives
            // 120000 ms, two minutes.
            sendMessageDelayed(
                ACTION_TIMEOUT,
                mabConfig.showTimeoutInSecond?.let { (it * 1000).toLong() } ?: (60 * 2 * 1000L)
            )

        }

    }
}
