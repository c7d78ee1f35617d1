/*
 * Drives one NativeAdBase through idle, loading, loaded and showing states. The ad's callbacks
 * become messages in init (100 to 107), and the public requests become messages too (1 load, 2
 * show, 3 destroy), so every transition happens inside a state's processMessage. Destroy is
 * handled in each state through handleCommonMessage, which destroys the ad and returns to idle.
 */
package fullscreennative

import android.content.Context
import android.os.Message
import adloader.NativeAdBase
import ads.core.ActivityInvalidError
import ads.core.EventParams
import ads.core.LoadRequestError
import ads.core.ShowRequestError
import ads.state.AdStrategy
import guru.ads.fusion.engine.AdType
import guru.ads.fusion.engine.InvalidAd
import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import options.AdShowParams

/**
 * The default fullscreen native engine on one platform ad: a failed load goes back to idle, a
 * hidden or failed show goes back to idle and loads again.
 */
class DefaultFullscreenNativeAdEngine(applicationContext: Context, priority: Int, private val ad: NativeAdBase) :
    FullscreenNativeAdEngine(applicationContext, priority, ad.platform.name) {

    override val platforms = setOf(ad.platform)
    /**
     * Only a load request acts here; when the ad refuses to start loading, failure is reported and
     * the state stays idle.
     */
    private val idleState: AdStrategy.IdleState = object : AdStrategy.IdleState() {
        override fun processMessage(msg: Message?): Boolean {
            if (msg?.what != 1) return handleCommonMessage(msg)
            // A true result only means the request started; the outcome arrives later as message
            // 100 or 101 in the loading state.
            if (ad.load()) transitionTo(loadingState) else notifyLoadFailed(failedInfo(LoadRequestError()))
            return true
        }
    }
    private val loadingState: AdStrategy.LoadingState = object : AdStrategy.LoadingState() {
        override fun processMessage(msg: Message?): Boolean {
            val params = msg?.obj as? EventParams
            when (msg?.what) {
                // A loaded message without an ad instance is consumed but leaves the machine in
                // loading.
                100 -> params?.ad?.let { transitionTo(loadedState, params) }
                101 -> {
                    // Falls back to a failure info with a null error when the message carries
                    // none.
                    notifyLoadFailed(params?.loadFailedInfo ?: failedInfo(null))
                    transitionTo(idleState)
                }
                else -> return handleCommonMessage(msg)
            }
            return true
        }
    }
    private val loadedState: AdStrategy.LoadedState = object : AdStrategy.LoadedState() {
        // Entering without an ad in the params goes straight back to idle instead of reporting a
        // load.
        override fun enter(params: Any?) {
            (params as? EventParams)?.ad?.let { notifyAdLoaded(it) } ?: transitionTo(idleState)
        }

        override fun processMessage(msg: Message?): Boolean {
            // Only a show request is handled; any other message but destroy returns false from
            // handleCommonMessage.
            if (msg?.what != 2) return handleCommonMessage(msg)
            val showParams = msg.obj as? AdStrategy.ShowParams<*>
            // A finishing or destroyed activity, or one already cleared from the weak reference,
            // counts as invalid and the ad stays loaded.
            val activity = showParams?.activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
            when {
                activity == null -> notifyAdDisplayFailed(InvalidAd(priority, AdType.Native), ActivityInvalidError())
                // A show the ad refuses also keeps the loaded state, so the caller can try again.
                ad.show(activity, showParams.request as? AdShowParams) -> transitionTo(showingState)
                else -> notifyAdDisplayFailed(InvalidAd(priority, AdType.Native), ShowRequestError())
            }
            return true
        }
    }
    private val showingState: AdStrategy.ShowingState = object : AdStrategy.ShowingState() {
        override fun processMessage(msg: Message?): Boolean {
            val params = msg?.obj as? EventParams
            when (msg?.what) {
                102 -> params?.ad?.let { notifyAdDisplayed(it) }
                104 -> params?.ad?.let { notifyAdClicked(it) }
                107 -> params?.ad?.let { notifyAdRevenuePaid(it) }
                // Both a failed show and a dismissal end showing: for example message 105 reports
                // dismissed, goes to idle, then sends message 1 so idle starts the next load.
                103, 105 -> {
                    if (msg.what == 103) params?.ad?.let { notifyAdDisplayFailed(it, params.displayFailedInfo) }
                    else params?.ad?.let { notifyAdDismissed(it) }
                    transitionTo(idleState)
                    sendMessage(1)
                }
                else -> return handleCommonMessage(msg)
            }
            return true
        }
    }

    init {
        ad.addEventListener(object : AdEventListener {
            override fun onAdLoaded(ad: AdInstance) = sendMessageWithParams(100, EventParams(ad = ad))
            override fun onAdLoadFailed(info: LoadFailedInfo) = sendMessageWithParams(101, EventParams(loadFailedInfo = info))
            override fun onAdShown(ad: AdInstance) = sendMessageWithParams(102, EventParams(ad = ad))
            override fun onAdShowFailed(ad: AdInstance, error: AdError2?) =
                sendMessageWithParams(103, EventParams(ad = ad, displayFailedInfo = error))
            override fun onAdClicked(ad: AdInstance) = sendMessageWithParams(104, EventParams(ad = ad))
            override fun onAdDismissed(ad: AdInstance) = sendMessageWithParams(105, EventParams(ad = ad))
            override fun onAdRevenuePaid(ad: AdInstance) = sendMessageWithParams(107, EventParams(ad = ad))
            // Rewards, impressions and expiry send no messages, so the states never see them.
            override fun onRewarded(ad: AdInstance, reward: AdReward?) {}
            override fun onAdImpression(ad: AdInstance) {}
            override fun onAdExpired(ad: AdInstance) {}
        })
    }

    override fun getIdleState(): AdStrategy.IdleState = idleState
    override fun getLoadingState(): AdStrategy.LoadingState = loadingState
    override fun getLoadedState(): AdStrategy.LoadedState = loadedState
    override fun getShowingState(): AdStrategy.ShowingState = showingState
    override fun requestLoad() = sendMessage(1)
    override fun requestShow(params: AdStrategy.ShowParams<AdShowParams>) = sendMessageWithParams(2, params)
    override fun destroy() = sendMessage(3)

    private fun failedInfo(error: AdError2?) = LoadFailedInfo(priority, ad.platform, AdType.Native, ad.adUnitId, error)

    private fun handleCommonMessage(msg: Message?): Boolean {
        // Returning false means this state did not handle the message.
        if (msg?.what != 3) return false
        ad.destroy()
        transitionTo(idleState)
        return true
    }
}
