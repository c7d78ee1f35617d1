/*
 * Drives one rewarded ad source through an idle, loading, loaded and showing state machine. Public
 * calls and ad SDK callbacks are turned into numbered messages (1 load, 2 show, 3 destroy, 4
 * retry, 100–107 ad events, 108 load timeout, 109 show timeout), and only the current state's
 * handleMessage acts on them. Load failures retry with exponential backoff until a load arrives or
 * destroy is sent; a dismissed, failed or timed-out show returns to idle and queues a new load.
 * Messages a state does not handle fall through to handleCommonMessage, which destroys from any
 * state and answers load or show commands sent in the wrong state with failures.
 */
package rewarded.strategy

import android.app.Activity
import android.content.Context
import android.os.Message
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import ads.core.ActivityInvalidError
import ads.core.EventParams
import ads.core.LoadRequestError
import ads.core.LoadTimeoutError
import ads.core.ShowRequestError
import ads.core.ShowTimeoutError
import guru.ads.fusion.engine.AdType
import guru.ads.fusion.engine.InvalidAd
import adsource.BaseRewardedAd
import kotlin.math.pow

class RewardedStrategy(
    applicationContext: Context,
    priority: Int,
    private val ad: BaseRewardedAd
) : BaseRewardedStrategy(applicationContext, priority, ad.platform.name) {

    /**
     * The single platform this strategy serves, taken from the wrapped ad.
     */
    override val platforms = setOf(ad.platform)

    private val idleState: RewardedIdleState

    private val loadingState: RewardedLoadingState

    private val loadedState: RewardedLoadedState

    private val showingState: RewardedShowingState

    /**
     * Each state is built once here and reused on every transition, so state fields such as
     * retryCount persist across visits and have to be reset in enter or exit.
     */
    init {
        idleState = RewardedIdleState()
        loadingState = RewardedLoadingState()
        loadedState = RewardedLoadedState()
        showingState = RewardedShowingState()

        // Each callback only posts a message carrying its data in EventParams; the current state
        // decides what it means, so the same event can be acted on in one state and ignored in
        // another. Impression and expiry callbacks post nothing.
        ad.listener = object : AdEventListener {

            override fun onAdImpression(ad: AdInstance) {
                // NOOP
            }

            override fun onAdRevenuePaid(ad: AdInstance) {
                // revenue paid event
                sendMessageWithParams(
                    107,
                    EventParams(ad = ad)
                )
            }

            override fun onAdShowFailed(ad: AdInstance, displayFailedInfo: AdError2?) {
                // display failed event
                sendMessageWithParams(
                    103,
                    EventParams(
                        ad = ad,
                        displayFailedInfo = displayFailedInfo
                    )
                )
            }

            override fun onAdShown(ad: AdInstance) {
                // displayed event
                sendMessageWithParams(
                    102,
                    EventParams(ad = ad)
                )
            }

            override fun onAdLoaded(ad: AdInstance) {
                // loaded event
                sendMessageWithParams(
                    100,
                    EventParams(ad = ad)
                )
            }

            override fun onAdClicked(ad: AdInstance) {
                // clicked event
                sendMessageWithParams(
                    104,
                    EventParams(ad = ad)
                )
            }

            override fun onAdDismissed(ad: AdInstance) {
                // dismissed event
                sendMessageWithParams(
                    105,
                    EventParams(ad = ad)
                )
            }

            override fun onAdExpired(ad: AdInstance) {
                // NOOP
            }

            override fun onRewarded(ad: AdInstance, reward: AdReward?) {
                // rewarded event
                sendMessageWithParams(
                    106,
                    EventParams(ad = ad, reward = reward)
                )
            }

            override fun onAdLoadFailed(loadFailedInfo: LoadFailedInfo) {
                // load failed event
                sendMessageWithParams(
                    101,
                    EventParams(loadFailedInfo = loadFailedInfo)
                )
            }
        }
    }

    /**
     * Commands are queued rather than run directly, so load, requestShow and destroy return before
     * the state machine acts on them.
     */
    override fun load() {
        // load command
        sendMessage(1)
    }

    override fun requestShow(params: ShowActionParams) {
        // show command
        sendMessageWithParams(2, params)
    }

    override fun idleState(): IdleState {
        return idleState
    }

    override fun loadingState(): LoadingState {
        return loadingState
    }

    override fun loadedState(): LoadedState {
        return loadedState
    }

    override fun showingState(): ShowingState {
        return showingState
    }

    override fun destroy() {
        // destroy command
        sendMessage(3)
    }

    inner class RewardedIdleState : IdleState() {

        override fun enter(value: Any?) {
            // NOOP
        }

        override fun exit() {
            // NOOP
        }

        override fun getStateName(): String {
            return name
        }

        /**
         * A null message gives a null what, which is not 1, so it goes to the common handler.
         */
        override fun handleMessage(msg: Message?): Boolean {
            val what = msg?.what

            // anything other than the load command
            if (what != 1) {
                return handleCommonMessage(this@RewardedStrategy, msg)
            }

            // A false return means the request was refused up front; the failure is reported as
            // LoadRequestError and the strategy stays idle, so a later load command can try again.
            if (ad.load(null)) {
                transitionTo(loadingState)
            } else {
                notifyLoadFailed(
                    LoadFailedInfo(
                        engineId = priority,
                        adPlatform = ad.platform,
                        adType = AdType.Rewarded,
                        adUnitId = ad.adUnitId,
                        error = LoadRequestError()
                    )
                )
            }
            return true
        }
    }

    inner class RewardedLoadingState : LoadingState() {

        /**
         * Counts retry commands during the current loading visit; the backoff delay after a
         * failure is computed from it.
         */
        var retryCount = 0

        override fun enter(value: Any?) {
            // Arms a two-minute (120000 ms) load timeout each time loading starts.
            retryCount = 0
            // load timeout
            sendMessageDelayed(108, 2 * 60 * 1000L)
        }

        override fun handleMessage(msg: Message?): Boolean {
            val what = msg?.what

            when (what) {
                // load command
                1 -> {
                    // A load is already in progress, so a second request is dropped without
                    // reporting a failure.
                    logMessage("Already loading! Ignore load request")
                }

                // retry load command
                4 -> {
                    // The count grows before the attempt, so the first failure after entry waits
                    // 2^0 = 1 s, a failed first retry waits 2 s, the next 4 s.
                    retryCount++
                    if (!ad.load(null)) {
                        // A refused retry is fed back as a load-failed event so it goes through
                        // the same notify-and-backoff path as a failure reported by the SDK.
                        sendMessageWithParams(
                            101,
                            EventParams(
                                loadFailedInfo = LoadFailedInfo(
                                    engineId = priority,
                                    adPlatform = ad.platform,
                                    adType = AdType.Rewarded,
                                    adUnitId = ad.adUnitId,
                                    error = LoadRequestError()
                                )
                            )
                        )
                    } else {
                        // An accepted retry gets a fresh two-minute timeout, because the failure
                        // handler cancelled the previous one.
                        sendMessageDelayed(108, 2 * 60 * 1000L)
                    }
                }

                // loaded event
                100 -> {
                    // A loaded event without an ad is dropped and the state keeps waiting, still
                    // bound by the timeout.
                    val eventParams = msg?.obj as? EventParams
                    if (eventParams?.ad != null) {
                        transitionToWithParams(loadedState, eventParams)
                    }
                }

                // load timeout
                108 -> {
                    // On timeout the failure is reported and a retry is sent at once with no
                    // backoff; any retry already pending is removed first so only one runs.
                    notifyLoadFailed(
                        LoadFailedInfo(
                            engineId = priority,
                            adPlatform = ad.platform,
                            adType = AdType.Rewarded,
                            adUnitId = ad.adUnitId,
                            error = LoadTimeoutError()
                        )
                    )
                    removeMessages(4)
                    sendMessage(4)
                }

                // load failed event
                101 -> {
                    // If the event carries no LoadFailedInfo, one is built with a null error so
                    // listeners still hear about the failure.
                    val loadFailedInfo = (msg?.obj as? EventParams)?.loadFailedInfo
                        ?: LoadFailedInfo(
                            engineId = priority,
                            adPlatform = ad.platform,
                            adType = AdType.Rewarded,
                            adUnitId = ad.adUnitId,
                            error = null
                        )

                    notifyLoadFailed(loadFailedInfo)

                    // Cancels the pending timeout so a late 108 cannot report a second failure for
                    // the same attempt.
                    removeMessages(108)

                    // exponential backoff, 1 to 60 seconds
                    val delaySeconds =
                        2.0.pow(retryCount).toLong().coerceIn(1L, 60L)
                    sendMessageDelayed(4, delaySeconds * 1000)
                }

                // destroy command
                3 -> {
                    // Destroys the ad and returns to idle; exit then clears the pending timeout
                    // and retry.
                    ad.destroy()
                    transitionTo(idleState)
                }

                else -> {
                    return handleCommonMessage(this@RewardedStrategy, msg)
                }
            }
            return true
        }

        /**
         * Clearing both message kinds keeps a stale timeout or retry from reaching the next state,
         * and resetting the counter restarts the backoff at 1 s on the next visit.
         */
        override fun exit() {
            removeMessages(108)
            removeMessages(4)
            retryCount = 0
        }
    }

    inner class RewardedLoadedState : LoadedState() {

        override fun enter(value: Any?) {
            // The loaded ad arrives as the transition parameter passed by the loading state's
            // loaded-event handler.
            val loadedAd =
                if (value is EventParams) value.ad else null

            if (loadedAd != null) {
                notifyAdLoaded(loadedAd)
            } else {
                logMessage("Loaded state enter with invalid params")
                // With no ad there is nothing to show, so the strategy goes back to idle instead
                // of reporting a load.
                transitionTo(idleState)
            }
        }

        override fun handleMessage(msg: Message?): Boolean {
            val what = msg?.what

            when (what) {
                // destroy command
                3 -> {
                    ad.destroy()
                    transitionTo(idleState)
                }

                // show command
                2 -> {
                    val eventParams = msg?.obj as? ShowActionParams

                    // A cleared weak reference, or an activity that is finishing or destroyed,
                    // leaves activity null and counts as invalid.
                    val activity: Activity? = eventParams?.activityRef?.get()?.takeIf {
                        !it.isFinishing && !it.isDestroyed
                    }

                    if (activity == null) {
                        // The failure is reported with an InvalidAd built from the priority, not
                        // with the loaded ad, and the state stays loaded so the same ad can be
                        // shown later.
                        notifyAdDisplayFailed(
                            InvalidAd(priority, AdType.Rewarded),
                            ActivityInvalidError()
                        )
                    } else {
                        // Only a show the ad accepts moves to showing; later SDK callbacks decide
                        // how it ends.
                        if (ad.show(activity, eventParams?.request)) {
                            transitionTo(showingState)
                        } else {
                            notifyAdDisplayFailed(
                                InvalidAd(priority, AdType.Rewarded),
                                ShowRequestError()
                            )
                            // After a refused show the ad is reloaded; if that load is refused as
                            // well, the state stays loaded.
                            if (ad.load(null)) {
                                transitionTo(loadingState)
                            }
                        }
                    }
                }

                else -> {
                    return handleCommonMessage(this@RewardedStrategy, msg)
                }
            }
            return true
        }

        override fun exit() {
            // NOOP
        }
    }

    inner class RewardedShowingState : ShowingState() {

        /**
         * The two-minute show timeout covers an SDK that never reports display or failure.
         */
        override fun enter(value: Any?) {
            // show timeout
            sendMessageDelayed(
                109,
                2 * 60 * 1000L
            )
        }

        override fun handleMessage(msg: Message?): Boolean {
            val what = msg?.what

            when (what) {
                // displayed event
                102 -> {
                    // This local ad is the AdInstance from the event and shadows the wrapped ad
                    // field inside this branch.
                    val ad = (msg?.obj as? EventParams)?.ad
                    if (ad != null) {
                        notifyAdDisplayed(ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    // A display event confirms the show, so the timeout is cancelled even when the
                    // event lacked an ad.
                    removeMessages(109)
                }

                // show timeout
                109 -> {
                    notifyAdDisplayFailed(
                        InvalidAd(priority, AdType.Rewarded),
                        ShowTimeoutError()
                    )
                    // The transition comes before queuing the load, so the idle state rather than
                    // showing handles the load command and starts a fresh load.
                    transitionTo(idleState)
                    sendMessage(1)
                }

                // revenue paid event
                107 -> {
                    val ad = (msg?.obj as? EventParams)?.ad

                    if (ad != null) {
                        notifyAdRevenuePaid(ad)
                    } else {
                        logMessage("revenue paid event with invalid params")
                    }
                }

                // display failed event
                103 -> {
                    val eventParams = msg?.obj as? EventParams
                    val ad = eventParams?.ad
                    if (ad != null) {
                        notifyAdDisplayFailed(
                            ad,
                            eventParams?.displayFailedInfo
                        )
                    } else {
                        logMessage("Showing state EVENT_ON_DISPLAY_FAILED received")
                    }
                    // Any display failure ends the show and, as with the timeout, returns to idle
                    // and queues a new load.
                    transitionTo(idleState)
                    sendMessage(1)
                }

                // rewarded event
                106 -> {
                    val eventParams = msg?.obj as? EventParams
                    val ad = eventParams?.ad
                    // A reward does not change state; the ad stays in showing until it is
                    // dismissed or fails.
                    if (ad != null && eventParams != null) {
                        val reward = eventParams.reward
                        // notifyAdRewarded posts the callback itself, so it stays ahead of the
                        // hidden event that follows.
                        notifyAdRewarded(ad, reward)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                }

                // clicked event
                104 -> {
                    val ad = (msg?.obj as? EventParams)?.ad
                    if (ad != null) {
                        notifyAdClicked(ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    // A click also proves the ad is on screen, so it cancels the show timeout too.
                    removeMessages(109)
                }

                // dismissed event
                105 -> {
                    val ad = (msg?.obj as? EventParams)?.ad
                    if (ad != null) {
                        notifyAdDismissed(ad)
                    } else {
                        logMessage("Showing state enter with invalid params")
                    }
                    // Dismissal ends the show; like the failure paths, it returns to idle and
                    // queues a load for the next ad.
                    transitionTo(idleState)
                    sendMessage(1)
                }

                else -> {
                    return handleCommonMessage(this@RewardedStrategy, msg)
                }
            }

            return true
        }

        override fun exit() {
            // Clears the show timeout so it cannot fire after leaving showing.
            removeMessages(109)
        }
    }

    companion object {

        /**
         * Fallback for messages a state does not handle itself; returns true when it consumed the
         * message and false otherwise, including a revenue event outside showing.
         */
        private fun handleCommonMessage(
            strategy: RewardedStrategy,
            msg: Message?
        ): Boolean {
            val what = msg?.what

            with(strategy) {
                when (what) {

                    // destroy command
                    3 -> {
                        ad.destroy()
                        // Destroy works from every state: it tears down the ad and returns to
                        // idle.
                        transitionTo(strategy.idleState)
                    }

                    // load command
                    1 -> {
                        // Reaching here with a load command means the strategy is loaded or
                        // showing, so the request is answered with LoadRequestError instead of
                        // starting a second load.
                        notifyLoadFailed(
                            LoadFailedInfo(
                                engineId = priority,
                                adPlatform = ad.platform,
                                adType = AdType.Rewarded,
                                adUnitId = ad.adUnitId,
                                error = LoadRequestError()
                            )
                        )
                    }

                    // show command
                    2 -> {
                        // Only the loaded state can show, so a show command in any other state is
                        // answered with ShowRequestError.
                        notifyAdDisplayFailed(
                            InvalidAd(priority, AdType.Rewarded),
                            ShowRequestError()
                        )
                    }

                    // revenue paid event
                    107 -> {
                        logMessage("event revenue paid unhandled!")
                        return false
                    }

                    else -> {
                        return false
                    }
                }
            }

            return true
        }
    }
}
