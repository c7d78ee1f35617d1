/*
 * Base class that turns a subclass's four states and request methods into a running state machine
 * and gates the public load and show calls on its current state. initialize registers the states
 * once and starts the machine in idle; until then load and show return false.
 */
package fullscreennative

import android.app.Activity
import android.content.Context
import ads.core.BaseAdController
import ads.state.AdStrategy
import guru.ads.fusion.engine.AdType
import options.AdShowParams

/**
 * Base of the fullscreen native engines: the fullscreen states of AdStrategy; initialize starts
 * the machine once, load and show are taken only in idle and loaded.
 */
abstract class FullscreenNativeAdEngine(applicationContext: Context, priority: Int, strategyName: String) :
    BaseAdController(applicationContext, priority, AdType.Native, strategyName) {

    var isActive = false

    abstract fun getIdleState(): AdStrategy.IdleState
    abstract fun getLoadingState(): AdStrategy.LoadingState
    abstract fun getLoadedState(): AdStrategy.LoadedState
    abstract fun getShowingState(): AdStrategy.ShowingState
    abstract fun requestLoad()
    abstract fun requestShow(params: AdStrategy.ShowParams<AdShowParams>)
    abstract fun destroy()

    fun initialize() {
        if (isActive) {
            logMessage("duplicated initialize request")
            return
        }
        listOf(getIdleState(), getLoadingState(), getLoadedState(), getShowingState()).forEach { addState(it) }
        handler.initialState = getIdleState()
        start()
        isActive = true
    }

    /**
     * Loading or loaded counts as success without sending anything, so repeated calls queue no
     * extra loads; showing returns false.
     */
    fun load(): Boolean = isActive && when (currentState()) {
        getIdleState() -> {
            requestLoad()
            true
        }
        getLoadingState(), getLoadedState() -> true
        else -> false
    }

    fun show(activity: Activity, params: AdShowParams): Boolean {
        if (!isActive || currentState() != getLoadedState()) return false
        // The activity is held weakly so the queued show does not keep it alive; the loaded state
        // checks it again when the message runs.
        requestShow(AdStrategy.ShowParams(java.lang.ref.WeakReference(activity), params))
        return true
    }

    fun currentStateId(): AdStrategy.StateId =
        (currentState() as? AdStrategy.State)?.stateId ?: AdStrategy.StateId.IDLE
}
