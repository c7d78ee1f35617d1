/*
 * Drives one platform MRec ad with a message-based state machine. A listener on the ad turns its
 * callbacks into messages such as LOAD_OK and CLICKED; the public load, requestShow and
 * requestDestroy calls post action messages. Each state's processMessage handles what it knows and
 * returns false to let the parent state try next. A message always goes to the current state
 * first, so the same event can mean different things: ACTION_LOAD starts a load in Idle but is
 * ignored in Loading.
 */
package mrec

import android.content.Context
import android.os.Message
import ads.core.EventParams
import ads.core.LoadRequestError
import guru.ads.fusion.engine.AdType
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import statemachine.AdState

/**
 * The default MRec engine on one platform ad: a load is retried every two minutes until it
 * succeeds; a show moves from the hidden to the showing child of the active state.
 */
class DefaultMRecAdEngine(applicationContext: Context, priority: Int, private val ad: MrecAdBase) :
    MRecAdEngine(applicationContext, priority, ad.platform.name) {

    /**
     * Holds only the one platform of the wrapped ad.
     */
    override val platforms = setOf(ad.platform)
    private val idle = Idle()
    private val loading = Loading()
    private val active = Active()
    private val showing = Showing()
    private val hidden = Hidden()

    /**
     * Ad callbacks may arrive on any thread; posting them as messages means they are handled one
     * at a time on the state machine's looper.
     */
    init {
        ad.addEventListener(object : AdEventListener {
            override fun onAdLoaded(ad: AdInstance) = sendEvent(LOAD_OK, EventParams(ad = ad))
            override fun onAdLoadFailed(info: LoadFailedInfo) = sendEvent(LOAD_FAILED, EventParams(loadFailedInfo = info))
            override fun onAdShown(ad: AdInstance) = sendEvent(DISPLAYED, EventParams(ad = ad))
            override fun onAdShowFailed(ad: AdInstance, error: AdError2?) =
                sendEvent(DISPLAY_FAILED, EventParams(ad = ad, displayFailedInfo = error))
            override fun onAdClicked(ad: AdInstance) = sendEvent(CLICKED, EventParams(ad = ad))
            override fun onAdRevenuePaid(ad: AdInstance) = sendEvent(REVENUE_PAID, EventParams(ad = ad))
            // Dismiss, reward, impression and expiry are not turned into messages, so no state
            // reacts to them.
            override fun onAdDismissed(ad: AdInstance) {}
            override fun onRewarded(ad: AdInstance, reward: AdReward?) {}
            override fun onAdImpression(ad: AdInstance) {}
            override fun onAdExpired(ad: AdInstance) {}
        })
    }

    override fun idleState(): AdState = idle
    override fun loadingState(): AdState = loading
    override fun activeState(): AdState = active
    override fun showingState(): AdState = showing
    override fun hiddenState(): AdState = hidden

    override fun load() = sendMessage(ACTION_LOAD)
    override fun requestShow(metadata: AdMetadata?) = sendEvent(ACTION_SHOW, metadata)
    override fun requestDestroy() = sendMessage(ACTION_DESTROY)

    /**
     * Uses the engine priority as the engine id, with a generic LoadRequestError, for cases where
     * the ad reports no failure of its own.
     */
    private fun failedInfo() = LoadFailedInfo(priority, ad.platform, AdType.MRec, ad.adUnitId, LoadRequestError())

    /**
     * Destroy is handled the same way in every state: the ad is destroyed and the machine returns
     * to idle; any other message is reported as unhandled so the parent can try it.
     */
    private fun handleCommonMessage(msg: Message?): Boolean {
        if (msg?.what != ACTION_DESTROY) return false
        ad.destroy()
        transitionTo(idle)
        return true
    }

    inner class Idle : StatusState("[IDLE]", Status("idle")) {
        override fun processMessage(msg: Message?): Boolean {
            if (msg?.what != ACTION_LOAD) return handleCommonMessage(msg)
            // A load that cannot start reports a failure at once and stays in Idle, so a later
            // ACTION_LOAD can try again.
            if (ad.load()) transitionTo(loading) else notifyLoadFailed(failedInfo())
            return true
        }
    }

    inner class Loading : StatusState("[LOADING]", Status("loading")) {
        /**
         * Arms the retry cycle: if no result comes within TIMEOUT_IN_MS_LOAD (120000 ms, two
         * minutes), TIMEOUT_LOAD fires.
         */
        override fun enter(params: Any?) = sendMessageDelayed(TIMEOUT_LOAD, TIMEOUT_IN_MS_LOAD)
        override fun exit() {
            // Cancels both pending timers, so a stale timeout or retry cannot start a load after
            // the machine leaves Loading.
            removeMessages(TIMEOUT_LOAD)
            removeMessages(RETRY_LOAD)
        }

        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                ACTION_LOAD -> logMessage("Already loading! Ignore load request")
                // A retry that starts re-arms the two-minute timer; one that cannot start is
                // handled as a load failure, which also re-arms it.
                RETRY_LOAD -> if (ad.load()) sendMessageDelayed(TIMEOUT_LOAD, TIMEOUT_IN_MS_LOAD)
                    else sendEvent(LOAD_FAILED, EventParams(loadFailedInfo = failedInfo()))
                // A LOAD_OK with no ad is dropped and the machine keeps waiting. With an ad, going
                // from Loading to Hidden enters Active and then Hidden with the same params, and
                // Active.enter reports the loaded ad.
                LOAD_OK -> (msg.obj as? EventParams)?.takeIf { it.ad != null }?.let { transitionTo(hidden, it) }
                LOAD_FAILED -> {
                    notifyLoadFailed((msg.obj as? EventParams)?.loadFailedInfo ?: failedInfo())
                    // Removing the pending timeout first means there is only one timer, so the
                    // next retry comes two minutes after this failure and not earlier.
                    removeMessages(TIMEOUT_LOAD)
                    sendMessageDelayed(TIMEOUT_LOAD, TIMEOUT_IN_MS_LOAD)
                }
                TIMEOUT_LOAD -> {
                    // Drops any queued retry, so a timeout produces only one load attempt.
                    removeMessages(RETRY_LOAD)
                    sendMessage(RETRY_LOAD)
                }
                else -> return handleCommonMessage(msg)
            }
            return true
        }
    }

    inner class Active : StatusState("[ACTIVE]", Status("active")) {
        /**
         * Active is entered on the way to Hidden with the params of the LOAD_OK message; without
         * an ad in them, the machine falls back to Idle.
         */
        override fun enter(params: Any?) {
            (params as? EventParams)?.ad?.let {
                notifyAdLoaded(it)
                return
            }
            logMessage("Loaded state enter with invalid params")
            transitionTo(idle)
        }

        /**
         * Handles the events that need no state change, both in Active and when Hidden or Showing
         * passes them up; destroy also ends up here for both children.
         */
        override fun processMessage(msg: Message?): Boolean {
            val eventAd = (msg?.obj as? EventParams)?.ad
            when (msg?.what) {
                REVENUE_PAID -> eventAd?.let { notifyAdRevenuePaid(it) }
                CLICKED -> eventAd?.let { notifyAdClicked(it) }
                DISPLAYED -> eventAd?.let { notifyAdDisplayed(it) }
                else -> return handleCommonMessage(msg)
            }
            return true
        }
    }

    inner class Hidden : StatusState("[HIDDEN]", Status("hidden")) {
        override fun processMessage(msg: Message?): Boolean {
            // Any other message goes up to Active; a show that returns false leaves the ad hidden.
            if (msg?.what != ACTION_SHOW) return false
            if (ad.show(msg.obj as? AdMetadata)) transitionTo(showing)
            return true
        }
    }

    inner class Showing : StatusState("[SHOWING]", Status("showing")) {
        override fun processMessage(msg: Message?): Boolean {
            when (msg?.what) {
                // A repeated show while showing is passed to the ad again, and the state does not
                // change if it returns false.
                ACTION_SHOW -> if (!ad.show(msg.obj as? AdMetadata)) logMessage("mrec show return false")
                DISPLAY_FAILED -> {
                    val params = msg.obj as? EventParams
                    params?.ad?.let { notifyAdDisplayFailed(it, params.displayFailedInfo) }
                    // After a display failure the ad is dropped back to Idle; ACTION_LOAD is
                    // queued and runs after the transition, so Idle starts a new load.
                    transitionTo(idle)
                    sendMessage(ACTION_LOAD)
                }
                else -> return false
            }
            return true
        }
    }

    /**
     * Message codes shared by the actions, the ad events and the timers; only the TIMEOUT_LOAD and
     * RETRY_LOAD pair is posted with a delay.
     */
    companion object {
        private const val ACTION_LOAD = 1
        private const val ACTION_SHOW = 2
        private const val ACTION_DESTROY = 4
        private const val RETRY_LOAD = 5
        private const val LOAD_OK = 100
        private const val LOAD_FAILED = 101
        private const val DISPLAYED = 102
        private const val DISPLAY_FAILED = 103
        private const val CLICKED = 104
        private const val REVENUE_PAID = 107
        private const val TIMEOUT_LOAD = 108
        /**
         * Two minutes, used both as the load timeout and as the wait before a retry.
         */
        private const val TIMEOUT_IN_MS_LOAD = 120000L
    }
}
