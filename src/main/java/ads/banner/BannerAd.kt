/*
 * Wraps a platform banner object in a message-driven state machine with idle, loading, active,
 * showing and hidden states. Platform callbacks from the listener registered in init and the
 * public request methods both become messages, so the current state decides every load, show, hide
 * and destroy step. Loading retries itself on a two-minute timer until a load succeeds or the ad
 * is destroyed. Showing arms a ten-minute display timer that an opened event cancels. Each state
 * handles its own cases first and falls back to handleCommonMessage, which destroys from any
 * state.
 */
package ads.banner

import android.content.Context
import android.os.Message
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import ads.core.AdResultListener
import ads.core.EventParams
import ads.core.LoadRequestError
import guru.ads.fusion.engine.AdPlatform
import banner.BannerConfig

/**
 * The wrapped ad supplies the platform name passed to the base controller and is the only object
 * that load, show, hide and destroy are issued to.
 */
class BannerAd(
    awareRegistry: AdResultListener,
    applicationContext: Context,
    priority: Int,
    private val ad: banner.BannerAdBase
) : BannerAdBase(awareRegistry, applicationContext, priority, ad.platform.name) {

    /**
     * Exactly one platform is reported, the wrapped ad's.
     */
    override val platforms: Set<AdPlatform> = setOf(ad.platform)
    /**
     * Each state is created once and reused, so transitions always target these instances; the
     * accessor overrides below hand the same objects to the base class.
     */
    val idleState = IdleState()
    val loadingState = LoadingState()
    val activeState = ActiveState()
    val showingState = ShowingState()
    val hiddenState = HiddenState()

    init {
        // Turns platform callbacks into state machine events; callbacks with empty bodies are
        // dropped here and never reach a state.
        val platformListener = object: AdEventListener {
            override fun onAdShowFailed(ad: AdInstance, error: AdError2?) {
                sendEvent(
                    AD_EVENT_ON_DISPLAY_FAILED, EventParams(
                        ad = ad,
                        displayFailedInfo = error
                    )
                )
            }

            override fun onRewarded(ad: AdInstance, reward: AdReward?) {
            }

            override fun onAdClicked(ad: AdInstance) {
            }

            override fun onAdDismissed(ad: AdInstance) {
            }

            override fun onAdLoadFailed(loadFailedInfo: LoadFailedInfo) {
                sendEvent(
                    AD_EVENT_LOAD_FAILED, EventParams(
                        loadFailedInfo = loadFailedInfo
                    )
                )
            }

            override fun onAdImpression(ad: AdInstance) {
            }

            override fun onAdRevenuePaid(ad: AdInstance) {
                sendEvent(
                    AD_EVENT_REVENUE_PAID, EventParams(
                        ad = ad
                    )
                )
            }

            override fun onAdExpired(ad: AdInstance) {
            }

            override fun onAdShown(ad: AdInstance) {
                sendEvent(
                    AD_EVENT_ON_BANNER_OPENED, EventParams(
                        ad = ad
                    )
                )
            }

            override fun onAdLoaded(ad: AdInstance) {
                sendEvent(
                    AD_EVENT_LOAD_OK, EventParams(
                        ad = ad
                    )
                )
            }
        }
        ad.addEventListener(platformListener)
    }

    /**
     * Requests only queue a message, and the current state decides what it means; for example, a
     * load request is ignored while already loading.
     */
    override fun requestLoad() {
        sendMessage(AD_ACTION_LOAD)
    }

    override fun requestHide() {
        sendMessage(AD_ACTION_HIDE)
    }

    override fun requestShow(config: BannerConfig?) {
        // The config travels with the message so the showing and hidden states can read it back as
        // msg.obj; a null or non-BannerConfig value reaches show as null.
        sendEvent(AD_ACTION_SHOW, config)
    }

    override fun requestDestroy() {
        sendMessage(AD_ACTION_DESTROY)
    }

    override fun onErrorCode(errorCode: Int) {
        ad.setPosition(errorCode)
    }

    override fun activeState(): ActiveState {
        return activeState
    }

    override fun hiddenState(): HiddenState {
        return hiddenState
    }

    override fun idleState(): IdleState {
        return idleState
    }

    override fun loadingState(): LoadingState {
        return loadingState
    }

    override fun showingState(): ShowingState {
        return showingState
    }

    inner class IdleState : IdleStateBase("[IDLE]", State.StateId.IDLE) {
        override fun enter(params: Any?) {
        }

        override fun exit() {
        }

        /**
         * If the start call returns false the machine stays idle and reports a failure built from
         * this controller's priority, the ad's platform and unit id, and a LoadRequestError;
         * unmatched messages go to the common handler.
         */
        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                AD_ACTION_LOAD -> {
                    if (ad.load()) {
                        transitionTo(loadingState)
                    } else {
                        notifyLoadFailed(
                            LoadFailedInfo(
                                priority,
                                ad.platform,
                                adType,
                                ad.adUnitId,
                                LoadRequestError()
                            )
                        )
                    }
                    return HANDLED
                }
            }
            return handleCommonMessage(this@BannerAd, msg)
        }
    }

    inner class LoadingState : LoadingStateBase("[LOADING]", State.StateId.LOADING) {

        /**
         * The timeout is armed as soon as loading begins, so a load that never calls back is
         * retried after 120000 ms.
         */
        override fun enter(params: Any?) {
            sendMessageDelayed(AD_TIMEOUT_LOAD, TIMEOUT_IN_MS_LOAD)
        }

        /**
         * Clearing both the timeout and any queued retry keeps them from firing after this state
         * is left.
         */
        override fun exit() {
            removeMessages(AD_TIMEOUT_LOAD)
            removeMessages(AD_LOAD)
        }

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                AD_ACTION_LOAD -> {
                    logMessage("Already loading! Ignore load request")
                    return HANDLED
                }

                AD_LOAD -> {
                    val ad = ad.load()
                    if (!ad) {
                        val failedInfo = LoadFailedInfo(
                            priority,
                            this@BannerAd.ad.platform,
                            adType,
                            this@BannerAd.ad.adUnitId,
                            LoadRequestError()
                        )
                        // A failed retry goes through the same load-failed event as a platform
                        // failure, so it is reported and rescheduled in one place.
                        sendEvent(AD_EVENT_LOAD_FAILED, EventParams(loadFailedInfo = failedInfo))
                    } else {
                        // A started retry rearms the timeout so another retry fires if no result
                        // arrives within two minutes.
                        sendMessageDelayed(AD_TIMEOUT_LOAD, TIMEOUT_IN_MS_LOAD)
                    }
                    return HANDLED
                }

                AD_EVENT_LOAD_FAILED -> {
                    val params = msg.obj as? EventParams
                    // Without a failure record in the event, one is built from this controller's
                    // own fields.
                    val failedInfo = params?.loadFailedInfo ?: LoadFailedInfo(
                        priority,
                        ad.platform,
                        adType,
                        ad.adUnitId,
                        LoadRequestError()
                    )
                    // Each failure is reported and the timeout restarted, not left at its old
                    // deadline; a failure at 30 s moves the next retry from 120 s to 150 s.
                    notifyLoadFailed(failedInfo)
                    removeMessages(AD_TIMEOUT_LOAD)
                    sendMessageDelayed(AD_TIMEOUT_LOAD, TIMEOUT_IN_MS_LOAD)
                    return HANDLED
                }

                // Expiry of the timeout is the retry trigger: it queues one AD_LOAD, which calls
                // load again.
                AD_TIMEOUT_LOAD -> {
                    removeMessages(AD_LOAD) // drop a pending load so only one is queued
                    sendMessage(AD_LOAD)
                    return HANDLED
                }

                // Only an event carrying an ad instance moves to hidden, passing its params along.
                AD_EVENT_LOAD_OK -> {
                    val params = msg.obj as? EventParams
                    params?.ad?.let {
                        transitionWith(hiddenState, params)
                    }
                    // The event is deferred whether or not it carried an ad, so it is kept for
                    // later handling rather than consumed here.
                    deferMessage(msg)
                    return HANDLED
                }

                AD_ACTION_DESTROY -> {
                    ad.destroy()
                    transitionTo(idleState)
                    return HANDLED
                }
            }

            return handleCommonMessage(this@BannerAd, msg)
        }
    }

    inner class ActiveState : ActiveStateBase("[ACTIVE]", State.StateId.ACTIVE) {
        override fun enter(params: Any?) {
            // With an ad instance in EventParams, listeners are told it loaded and the state
            // holds; otherwise nothing is reported and the machine falls back to idle.
            if (params is EventParams) {
                params.ad?.let {
                    notifyAdLoaded(it)
                    return
                }
            }
            logMessage("Loaded state enter with invalid params")
            transitionTo(idleState)
        }

        override fun exit() {
        }

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                AD_ACTION_DESTROY -> {
                    ad.destroy()
                    transitionTo(idleState)
                    return HANDLED
                }

                AD_EVENT_REVENUE_PAID -> {
                    // Only this state reports revenue; in other states the common handler logs the
                    // event and leaves it unhandled.
                    val param = msg.obj as? EventParams
                    val adInstance = param?.ad
                    when(adInstance) {
                        null -> logMessage("revenue paid event with invalid params")
                        else -> notifyAdRevenuePaid(adInstance)
                    }
                    return HANDLED
                }

                else -> return handleCommonMessage(this@BannerAd, msg)
            }
        }
    }

    inner class ShowingState : ShowingStateBase("[SHOWING]", State.StateId.SHOWING) {
        override fun enter(params: Any?) {
            // The ten-minute display timer is armed when showing begins; an opened event cancels
            // it and a fresh load restarts it.
            sendMessageDelayed(AD_EVENT_DISPLAY_DURATION, LISTENER_TIMEOUT_IN_MS_DISPLAY)
        }

        override fun exit() {
            removeMessages(AD_EVENT_DISPLAY_DURATION)
        }

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                AD_ACTION_SHOW -> {
                    val config = msg.obj as? BannerConfig

                    // A false show result is only logged, and the state stays showing.
                    if (!ad.show(config)) {
                        logMessage("banner show return false")
                    }
                    return HANDLED
                }

                AD_EVENT_DISPLAY_DURATION -> {
                    // Expiry of the display timer is consumed without further action.
                    return HANDLED
                }

                // A load arriving while shown is reported as loaded and restarts the ten-minute
                // timer.
                AD_EVENT_LOAD_OK -> {
                    val param = msg.obj as? EventParams
                    val adInstance = param?.ad
                    when (adInstance) {
                        null -> logMessage("Showing state enter with invalid params")
                        else -> notifyAdLoaded(adInstance)
                    }

                    removeMessages(AD_EVENT_DISPLAY_DURATION)
                    sendMessageDelayed(
                        AD_EVENT_DISPLAY_DURATION,
                        LISTENER_TIMEOUT_IN_MS_DISPLAY
                    )
                    return HANDLED
                }

                AD_EVENT_ON_BANNER_OPENED -> {
                    val param = msg.obj as? EventParams
                    val adInstance = param?.ad
                    when (adInstance) {
                        null -> logMessage("Showing state enter with invalid params")
                        else -> notifyAdDisplayed(adInstance)
                    }

                    // Once the banner has opened, the display timer is no longer needed.
                    removeMessages(AD_EVENT_DISPLAY_DURATION)

                    return HANDLED
                }

                AD_EVENT_ON_DISPLAY_FAILED -> {
                    val param = msg.obj as? EventParams
                    val adInstance = param?.ad
                    if (param != null && adInstance != null) {
                        notifyAdDisplayFailed(adInstance, param.displayFailedInfo)
                    } else {
                        logMessage("Showing state EVENT_ON_DISPLAY_FAILED received")
                    }
                    // The machine drops back to idle and then queues a load, so the idle state
                    // starts a fresh load attempt.
                    transitionTo(idleState)
                    sendMessage(AD_ACTION_LOAD) // try to reload
                    return HANDLED
                }

                AD_ACTION_HIDE -> {
                    // Only a successful hide moves to hidden; on false the banner stays showing.
                    if (ad.hide()) {
                        transitionTo(hiddenState)
                    } else {
                        logMessage("Failed to hide ad")
                    }
                    return HANDLED
                }
            }
            return handleCommonMessage(this@BannerAd, msg)
        }
    }

    inner class HiddenState : HiddenStateBase("[HIDDEN]", State.StateId.HIDDEN) {

        override fun enter(params: Any?) {
        }

        override fun exit() {
        }

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                AD_ACTION_SHOW -> {
                    // Show is tried first. If it fails a load is tried instead, and if that also
                    // fails the state stays hidden with nothing reported.
                    if (ad.show(msg.obj as? BannerConfig)) {
                        transitionTo(showingState)
                    } else if (ad.load()) { // try to load
                        transitionTo(loadingState)
                    }
                    return HANDLED
                }
            }
            return handleCommonMessage(this@BannerAd, msg)
        }
    }

    companion object {
        /**
         * Return values for processMessage: true when a state took the message, false when it did
         * not.
         */
        private const val HANDLED = true
        private const val NOT_HANDLED = false

        /**
         * Codes 1 to 5 come from requests and retries, codes from 100 up from platform callbacks
         * and timers; all must stay distinct because the same switches read them.
         */
        private const val AD_ACTION_LOAD = 1
        private const val AD_ACTION_SHOW = 2
        private const val AD_ACTION_HIDE = 3
        private const val AD_ACTION_DESTROY = 4
        private const val AD_LOAD = 5
        private const val AD_EVENT_LOAD_OK = 100
        private const val AD_EVENT_LOAD_FAILED = 101
        private const val AD_EVENT_ON_DISPLAY_FAILED = 103
        private const val AD_EVENT_ON_BANNER_OPENED = 104
        private const val AD_EVENT_REVENUE_PAID = 107
        private const val AD_TIMEOUT_LOAD = 108
        private const val AD_EVENT_DISPLAY_DURATION = 109

        /**
         * 120000 ms is two minutes between load retries; 600000 ms is ten minutes of display
         * timing.
         */
        private const val TIMEOUT_IN_MS_LOAD = 120000L
        private const val LISTENER_TIMEOUT_IN_MS_DISPLAY = 600000L

        // Messages every state handles the same way
        internal fun handleCommonMessage(ad: BannerAd, msg: Message?): Boolean {
            // Each state calls this after its own cases, so a case here applies only where that
            // state has not already taken the message.
            when (msg?.what) {
                AD_ACTION_DESTROY -> {
                    // In any state, destroy tears down the platform ad and returns to idle.
                    ad.ad.destroy()
                    ad.transitionTo(ad.idleState)
                    return HANDLED
                }

                AD_EVENT_REVENUE_PAID -> {
                    ad.logMessage("revenue paid event unhandled!")
                    return NOT_HANDLED
                }

                else -> return NOT_HANDLED
            }
        }
    }
}
