/*
 * Runs a message-driven state machine that loads and shows rewarded ads from a pool of bidders
 * built from the aggregator configs in mabConfig. load, requestShow and destroy only post messages
 * (1, 2 and 4). The idle, loading, loaded and showing states handle these messages together with
 * bidder events 100–107, which carry EventParams. Idle checks the pool for a usable source,
 * loading waits for a ready ad or backs off and retries, loaded picks the best unexpired candidate
 * to show, and showing relays ad callbacks before moving on to the next candidate or reloading.
 * The pool and the retry counter are shared by all states, and any message a state leaves
 * unhandled falls through to handleCommonMessage.
 */
package app.bidding2

import android.content.Context
import android.os.Message
import lorveno.LoadFailedInfo
import app.mediation.bidding.AdPool
import app.ads.bidding.BidderFactoryFunction
import lorveno.AdNetworkAdapter
import ads.core.ActivityInvalidError
import ads.core.EventParams
import ads.core.LoadRequestError
import ads.core.NoAdsAvailableError
import ads.core.ShowRequestError
import ads.core.ShowTimeoutError
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import guru.ads.fusion.engine.AdUnitSpec
import guru.ads.fusion.engine.AggregatorConfig
import guru.ads.fusion.engine.InvalidAd
import guru.ads.fusion.engine.MabRewardedConfig
import kotlin.math.pow
import logging.GuruLog
import rewarded.strategy.BaseRewardedStrategy

class MabRewardedEngine(
    applicationContext: Context,
    priority: Int,
    val faUnitId: String,
    private val mabConfig: MabRewardedConfig,
    val adObtainer: (AdPlatform) -> AdNetworkAdapter?
) : BaseRewardedStrategy(applicationContext, priority, "Mab") {
    /**
     * Platform names that AdPlatform.fromString cannot parse are dropped, and toSet collapses
     * duplicates, so two configs for the same network count once.
     */
    override val platforms = mabConfig.aggregatorConfigs.mapNotNull { AdPlatform.fromString(it.adPlatform) }.toSet()

    inner class IdleState : BaseRewardedStrategy.IdleState() {
        fun getName2(): String {
            return name
        }

        override fun enter(oldState: Any?) {
            // The pool is reset on every entry, so a reload triggered from another state starts
            // from a clean pool; removing 109 keeps a stale show timeout from firing here.
            pool.reset()
            removeMessages(109)
        }

        override fun exit() {}

        override fun handleMessage(msg: Message?): Boolean {
            when (msg?.what) {
                // load request
                1 -> {
                    // Loading is entered only when the pool still reports some source; otherwise
                    // the load fails at once with NoAdsAvailableError and the machine stays idle.
                    if (pool.updateStatus() != AdPool.PoolStatus.NoAvailableSource) {
                        transitionTo(loadingState)
                        return true
                    }
                    GuruLog.logError(this@MabRewardedEngine.name, "No available source", null)
                    val error = NoAdsAvailableError()
                    notifyLoadFailed(
                        LoadFailedInfo(
                            priority,
                            AdPlatform.Fusion,
                            adType,
                            "mab_rewarded",
                            error
                        )
                    )
                }
                else -> return handleCommonMessage(this@MabRewardedEngine, msg)
            }
            // Reaching here means the message was consumed, including the failed-load branch
            // above.
            return true
        }
    }

    inner class LoadingState : BaseRewardedStrategy.LoadingState() {
        /**
         * Exponent for the retry backoff, kept on this single LoadingState instance so it survives
         * the trips through idle between retries; it is reset to zero only when a load reaches a
         * ready ad.
         */
        var retryCount = 0

        override fun enter(oldState: Any?) {
            // The retry count is kept across delayed retries and starts at zero again after a load succeeds.
        }

        override fun exit() {
        }

        override fun handleMessage(msg: Message?): Boolean {
            when (msg?.what) {
                1 -> logMessage("Already loading! Ignore load request")
                // ad loaded
                100 -> {
                    // An event without an ad is ignored, and the machine keeps waiting in this
                    // state.
                    val params = msg.obj as? EventParams
                    if (params?.ad != null) {
                        deferMessage(msg)
                        pool.onLoaded(params.eventId)
                        pool.updateStatus()
                        // If this load does not yet yield a ready ad in the pool, the machine
                        // stays in loading and waits for further events.
                        if (pool.hasReadyAd()) {
                            retryCount = 0
                            // The params go along with the transition because LoadedState.enter
                            // reads the ad from them to report the load.
                            transitionTo(loadedState, params)
                        }
                    }
                }
                // ad load failed
                101 -> {
                    val params = msg.obj as? EventParams
                    if (params != null) {
                        pool.onLoadFailed(params.eventId)
                        // A single failure only matters once the pool has nothing left to try;
                        // while other sources remain, they are left to fill the gap.
                        if (pool.updateStatus() == AdPool.PoolStatus.NoAvailableSource) {
                            // 没有可补位的，使用延迟重试
                            notifyLoadFailed(
                                params.loadFailedInfo
                                    ?: LoadFailedInfo(
                                        priority,
                                        AdPlatform.Fusion,
                                        adType,
                                        "mab_rewarded",
                                        NoAdsAvailableError()
                                    )
                            )
                            // The delay doubles per retry and is clamped to 1–60 seconds, e.g.
                            // retryCount 0 gives 1 s, 3 gives 8 s and 6 gives 64, clamped to 60 s;
                            // a huge count makes pow return infinity, which toLong turns into
                            // Long.MAX_VALUE and the clamp turns into 60 s.
                            val delay = 2.0.pow(retryCount.toDouble()).toLong()
                                .coerceIn(1, 60) * 1000
                            sendMessageDelayed(
                                5,
                                delay
                            )
                        }
                    }
                }
                // delayed retry of the load
                5 -> {
                    // The retry goes through idle so that IdleState.enter resets the pool and the
                    // ordinary load request path runs again.
                    retryCount++
                    transitionTo(idleState)
                    sendMessage(1)
                }
                else -> return handleCommonMessage(this@MabRewardedEngine, msg)
            }
            return true
        }
    }

    inner class LoadedState : BaseRewardedStrategy.LoadedState() {
        override fun enter(oldState: Any?) {
            // This expects the EventParams passed with the transition; if they carry no ad, the
            // machine drops back to idle without starting a new load.
            val params = oldState as? EventParams
            val ad = params?.ad
            if (ad != null) {
                notifyAdLoaded(ad)
            } else {
                logMessage("Loaded state enter with invalid params")
                transitionTo(idleState)
            }
        }

        override fun exit() {
        }

        override fun handleMessage(msg: Message?): Boolean {
            when (msg?.what) {
                100 -> {
                    val params = msg.obj as? EventParams
                    if (params != null && params.ad != null) {
                        // While an ad is already held, further load results only update the pool
                        // bookkeeping.
                        pool.onLoaded(params.eventId)
                        pool.updateStatus()
                    }
                }
                101 -> {
                    val params = msg.obj as? EventParams
                    if (params != null) {
                        pool.onLoadFailed(params.eventId)
                        pool.updateStatus()
                    }
                }

                // show request
                2 -> {
                    val showParams = msg.obj as? ShowActionParams
                    // A missing, finishing or destroyed activity fails the show with
                    // ActivityInvalidError, and the state and pool are left untouched.
                    val activity = showParams?.activityRef?.get()?.takeIf {
                        !it.isFinishing && !it.isDestroyed
                    }
                    if (activity == null) {
                        notifyAdDisplayFailed(
                            InvalidAd(priority, AdType.Rewarded),
                            ActivityInvalidError()
                        )
                        return true
                    }
                    var winner: RewardedBidder? = null
                    var showResult: Boolean? = null
                    // Candidates are taken best first and removed from the cache as they are
                    // taken, so each one is tried at most once per request; one that was never
                    // loaded or has expired is skipped.
                    loop@ while (true) {
                        pool.cache.evictExpired()
                        val candidate = pool.cache.getBest()
                        winner = if (candidate != null) pool.cache.candidates.remove(candidate.adUnitId) else null
                        if (winner == null) {
                            // no more bidder, exit loop
                            break@loop
                        }
                        // check loaded state
                        if (winner.loadedAtElapsed == null) {
                            continue@loop
                        }
                        if (winner.isExpired() == true) {
                            continue@loop
                        }
                        // showParams cannot be null here, since a null showParams would have left
                        // activity null and returned above.
                        showResult = winner.ad.show(activity, showParams!!.request)
                        // Once shown, the bidder's pending expiry callback is cancelled, and
                        // clearing loadedAtElapsed keeps the same ad from being treated as loaded
                        // again.
                        winner.engine.handler.removeCallbacksAndMessages(winner.expireToken)
                        winner.loadedAtElapsed = null
                        // When show returns false, the loop moves to the next candidate. For
                        // example, if the first candidate returns false and the second returns
                        // true, the second becomes the winner; if none remain, winner ends as
                        // null.
                        if(showResult) {
                            // show succeed!
                            break@loop
                        }
                    }
                    // After the loop, winner is non-null only when a show call returned true.
                    if (winner != null) {
                        pool.markShown(winner)
                        transitionTo(showingState)
                    } else {
                        // A non-null showResult here can only be false, meaning an attempt was
                        // made and rejected; null means no usable candidate was found.
                        notifyAdDisplayFailed(
                            InvalidAd(priority, AdType.Rewarded),
                            ShowRequestError(
                                showResult?.let {
                                    "Show Ad returns false"
                                } ?: "requestShow while NO winner in candidates"
                            )
                        )
                        // With sources left, the machine returns to loading; with none, it goes
                        // through idle, whose entry resets the pool before the load request runs.
                        if (pool.updateStatus() != AdPool.PoolStatus.NoAvailableSource) {
                            transitionTo(loadingState)
                        } else {
                            transitionTo(idleState)
                            sendMessage(1)
                        }
                    }
                }

                // drop expired candidates
                110 -> {
                    // This drops timed-out candidates while waiting for a show request, and
                    // reloads as soon as nothing ready remains.
                    pool.cache.evictExpired()
                    if (!pool.hasReadyAd()) {
                        transitionTo(idleState)
                        sendMessage(1)
                    }
                }

                else -> return handleCommonMessage(this@MabRewardedEngine, msg)
            }
            return true
        }
    }

    inner class ShowingState : BaseRewardedStrategy.ShowingState() {
        override fun enter(oldState: Any?) {
            // The timeout is given in seconds and converted to milliseconds, e.g. 30 becomes
            // 30000; without a configured value the default is 120000 ms.
            sendMessageDelayed(
                109, mabConfig.showTimeoutInSecond?.let {
                    (it * 1000).toLong()
                } ?: (120 * 1000L)
            )
        }

        override fun exit() {
            // The timeout is cancelled on every exit, so it can only ever fire while an ad is
            // being shown.
            removeMessages(109)
        }

        override fun handleMessage(msg: Message?): Boolean {
            when (msg?.what) {
                100 -> {
                    val params = msg.obj as? EventParams
                    if (params != null) {
                        // Load results during a show only update the pool; its status is
                        // recalculated later in showNext.
                        pool.onLoaded(params.eventId)
                    }
                }

                101 -> {
                    val params = msg.obj as? EventParams
                    if (params != null) {
                        pool.onLoadFailed(params.eventId)
                    }
                }

                // show timeout
                109 -> {
                        // The ad never reported being displayed or clicked in time, so the show
                        // counts as failed and the engine moves on.
                        notifyAdDisplayFailed(
                            InvalidAd(priority, AdType.Rewarded),
                            ShowTimeoutError()
                        )
                        showNext()
                }

                104 -> {
                    val params = msg.obj as? EventParams
                    if (params != null && params.ad != null) {
                        notifyAdClicked(params.ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    // A click proves the ad is on screen, so the timeout no longer applies.
                    removeMessages(109)
                }

                102 -> {
                    val params = msg.obj as? EventParams
                    if (params != null && params.ad != null) {
                        notifyAdDisplayed(params.ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    // The timeout only guards against the ad never appearing; once it is
                    // displayed, it may stay up for as long as the user keeps it.
                    removeMessages(109)
                }

                106 -> {
                    val params = msg.obj as? EventParams
                    if (params != null && params.ad != null) {
                        // notifyAdRewarded posts the callback itself, so it stays ahead of the
                        // hidden event that follows.
                        notifyAdRewarded(params.ad, params.reward)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                }

                105 -> {
                    val params = msg.obj as? EventParams
                    if (params != null && params.ad != null) {
                        notifyAdDismissed(params.ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    // A dismissal ends the show, and the engine either offers the next cached ad
                    // or reloads.
                    showNext()
                }

                103 -> {
                    val params = msg.obj as? EventParams
                    if (params != null && params.ad != null) {
                        notifyAdDisplayFailed(params.ad, params.displayFailedInfo)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    // A display failure ends the show the same way a dismissal does.
                    showNext()
                }

                // revenue paid
                107 -> {
                    val params = msg.obj as? EventParams
                    val ad = params?.ad
                    if (ad != null) {
                        notifyAdRevenuePaid(ad)
                    } else {
                        logMessage("revenue paid event with invalid params")
                    }
                }

                else -> return handleCommonMessage(this@MabRewardedEngine, msg)
            }
            return true
        }

        private fun showNext() {
            // This refills the pool and refreshes its status before the next step is chosen. A
            // remaining candidate re-enters loaded with its ad, so the load callback fires again
            // for it; otherwise the engine loads again, or reloads from idle when no source is
            // left.
            pool.refill()
            val status = pool.updateStatus()
            val candidate = pool.cache.getBest()
            if (candidate != null) {
                val params = EventParams(candidate.loadedAd)
                transitionTo(loadedState, params)
            } else if (status != AdPool.PoolStatus.NoAvailableSource) {
                transitionTo(loadingState)
            } else {
                transitionTo(idleState)
                sendMessage(1)
            }
        }
    }

    /**
     * These are the single instances of each state, which the state accessors below return and
     * which the transitions refer to.
     */
    private val idleState = IdleState()
    private val loadingState = LoadingState()
    private val loadedState = LoadedState()
    private val showingState = ShowingState()

    private val pool =
        AdPool<RewardedBidder>(priority, faUnitId, mabConfig.aggregatorConfigs, ::createBidder)

    private fun createBidder(aggregatorConfig: AggregatorConfig, adUnitSpec: AdUnitSpec): RewardedBidder? {
        // The as-cast lets a null result from the factory through, but a non-null result of
        // another type throws ClassCastException.
        return BidderFactoryFunction(this, 1)(aggregatorConfig, adUnitSpec) as RewardedBidder?
    }

    override fun destroy() {
        // Destroy is queued like every other action, so it runs after any messages already
        // pending.
        sendMessage(4)
    }

    override fun requestShow(showActionParams: ShowActionParams) {
        // The show is handled later by whichever state is current; only LoadedState actually shows
        // an ad, and every other state fails the request through handleCommonMessage.
        sendMessage(2, showActionParams)
    }

    override fun load() {
        return sendMessage(1)
    }

    override fun loadedState(): BaseRewardedStrategy.LoadedState {
        return loadedState
    }

    override fun loadingState(): BaseRewardedStrategy.LoadingState {
        return loadingState
    }

    override fun idleState(): BaseRewardedStrategy.IdleState {
        return idleState
    }

    override fun showingState(): BaseRewardedStrategy.ShowingState {
        return showingState
    }

    companion object {
        /**
         * Fallback for messages a state does not handle. Load events 100, 101 and revenue event
         * 107 are logged and reported as not handled. A load request fails with LoadRequestError
         * naming the current state, e.g. a load request while loaded. Destroy forces idle, whose
         * entry resets the pool. A show request outside loaded fails with ShowRequestError. Any
         * other message is reported as not handled.
         */
        private fun handleCommonMessage(engine: MabRewardedEngine, msg: Message?): Boolean {
            when (msg?.what) {
                100 -> {
                    engine.logMessage("event EVENT_ON_LOADED unhandled!")
                    return false
                }
                101 -> {
                    engine.logMessage("event EVENT_ON_LOAD_FAILED unhandled!")
                    return false
                }
                107 -> {
                    engine.logMessage("revenue paid event unhandled!")
                    return false
                }
                1 -> {
                    engine.logMessage("ACTION_LOAD on ${engine.currentState()?.getStateName()}")
                    engine.notifyLoadFailed(
                        LoadFailedInfo(
                            engine.priority,
                            AdPlatform.Fusion,
                            engine.adType,
                            "mab_rewarded",
                            LoadRequestError(
                                "unhandled ACTION_LOAD, current state is ${engine.currentState()?.getStateName()}"
                            )
                        )
                    )
                }
                // destroy request
                4 -> {
                    engine.logMessage("Destroy may not supported in a Mab Engine, may lead memory leakages if you are trying to destroy one.")
                    engine.transitionTo(engine.idleState)
                }

                // show request
                2 -> {
                    engine.notifyAdDisplayFailed(
                        InvalidAd(engine.priority, AdType.Rewarded), ShowRequestError()
                    )
                }

                else -> return false
            }
            // Only the load, destroy and show branches reach this point and count as handled.
            return true
        }
    }
}
