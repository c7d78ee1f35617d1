/*
 * Base for ad engine controllers: each is a state-machine handler on the app's main looper, named
 * from ad type, strategy and priority, that relays ad lifecycle events to one optional
 * AdEventListener. Each notify method only posts a block to queue, so the listener runs later
 * rather than inside the notify call. dispatchState lets outside code push a state straight into
 * handleState.
 */
package ads.core

import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.LoadFailedInfo
import android.content.Context
import statemachine.AdHandler
import statemachine.AdState
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdReward
import logging.AdLogger

// Handler name has the form "<adType>-<strategy>-<priority>" and runs on the main looper
abstract class BaseAdController(applicationContext: Context,
                                val priority: Int,
                                val adType: AdType,
                                strategyName: String) : AdHandler("${adType.name}-${strategyName}-${priority}", applicationContext.mainLooper) {
    protected val context = applicationContext

    /**
     * Read when each posted block runs, not when it was posted, so setting this to null drops
     * events already queued.
     */
    @JvmField
    internal var listener: AdEventListener? = null

    /** The platforms this engine loads from. */
    abstract val platforms: Set<AdPlatform>

    open fun notifyAdLoaded(ad: AdInstance) {
        queue.post { listener?.onAdLoaded(ad) }
    }

    fun notifyAdRevenuePaid(ad: AdInstance) {
        queue.post { listener?.onAdRevenuePaid(ad) }
    }

    open fun notifyAdDisplayed(ad: AdInstance) {
        queue.post{listener?.onAdShown(ad)}
    }

    fun notifyAdDisplayFailed(ad: AdInstance, error: AdError2?){
        queue.post { listener?.onAdShowFailed(ad,error) }
    }

    open fun notifyAdClicked(ad: AdInstance) {
        queue.post { listener?.onAdClicked(ad) }
    }
    fun notifyAdRewarded(ad: AdInstance, reward: AdReward?) {
        queue.post { listener?.onRewarded(ad, reward) }
    }
    fun notifyLoadFailed(loadFailedInfo: LoadFailedInfo) {
        queue.post { listener?.onAdLoadFailed(loadFailedInfo) }
    }

    open fun notifyAdDismissed(ad: AdInstance) {
        queue.post { listener?.onAdDismissed(ad) }
    }
    fun notifyAdExpired(ad: AdInstance) {
        queue.post { listener?.onAdExpired(ad) }
    }
    fun logMessage(message: String) {
        // Logs at warn level under the handler name, with no throwable attached.
        AdLogger.warn(name,message,null)
    }

    /** Test hooks of the plugin's dispatchAdEvent; engines that relay results override them. */
    open fun onCompleted(code: Int) {}
    open fun onRetry(code: Int) {}

    companion object{
        /**
         * Lets callers outside the class feed a state directly into the controller's handleState.
         */
        fun dispatchState(controller: BaseAdController, state: AdState) {
            controller.handleState(state)
        }
    }
}
