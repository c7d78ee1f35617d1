package ads.state

import android.app.Activity
import android.content.Context
import ads.core.BaseAdController
import app.alnolix.AdAnalytics
import guru.ads.fusion.engine.AdType
import interstitial.InterstitialShowRequest
import lorveno.AdInstance
import java.lang.ref.WeakReference

/**
 * Base of the interstitial engines: initialize builds and starts the state machine once; load and
 * show are taken only in the states that allow them.
 */
abstract class InterstitialStrategy(
    applicationContext: Context,
    priority: Int,
    strategyName: String
) : BaseAdController(applicationContext, priority, AdType.Interstitial, strategyName) {

    var isActive = false
    val isCreated: Boolean get() = isActive

    abstract fun load()
    abstract fun show(param: AdStrategy.ShowParams<InterstitialShowRequest>)
    abstract fun destroy()
    abstract fun getIdleState(): AdStrategy.IdleState
    abstract fun getLoadingState(): AdStrategy.LoadingState
    abstract fun getLoadedState(): AdStrategy.LoadedState
    abstract fun getShowingState(): AdStrategy.ShowingState

    final override fun notifyAdDisplayed(ad: AdInstance) {
        super.notifyAdDisplayed(ad)
        AdAnalytics.logImpression(AdType.Interstitial, ad.getCreativeId2())
    }

    final override fun notifyAdLoaded(ad: AdInstance) {
        super.notifyAdLoaded(ad)
        AdAnalytics.logLoaded(AdType.Interstitial, ad.getCreativeId2())
    }

    fun initialize() {
        if (isActive) {
            logMessage("duplicated initialize request")
            return
        }
        addState(getIdleState())
        addState(getLoadingState())
        addState(getLoadedState())
        addState(getShowingState())
        handler.initialState = getIdleState()
        start()
        isActive = true
    }

    /** Only idle starts a load; loading and loaded answer true without a second one. */
    fun loadInterstitialAd(): Boolean = isActive && when (currentState()) {
        getIdleState() -> {
            load()
            true
        }
        getLoadingState(), getLoadedState() -> true
        else -> false
    }

    /** A show is requested only from the loaded state. */
    fun showAd(activity: Activity, request: InterstitialShowRequest): Boolean {
        if (!isActive || currentState() != getLoadedState()) return false
        show(AdStrategy.ShowParams(WeakReference(activity), request))
        return true
    }

    fun getCurrentStateId(): AdStrategy.StateId =
        (currentState() as? AdStrategy.State)?.stateId ?: AdStrategy.StateId.IDLE

    fun forceDestroy() = destroy()
}
