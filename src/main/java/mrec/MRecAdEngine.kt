package mrec

import android.content.Context
import ads.core.BaseAdController
import guru.ads.fusion.engine.AdType
import statemachine.AdState

/**
 * Base of the MRec engines, built like the banner engine: idle, loading, then active with its
 * children hidden (loaded) and showing. The plugin adds the states and starts the machine.
 */
abstract class MRecAdEngine(applicationContext: Context, priority: Int, strategyName: String) :
    BaseAdController(applicationContext, priority, AdType.MRec, strategyName) {

    var isInitialized = false
    val initialized: Boolean get() = isInitialized
    val isCreated: Boolean get() = isInitialized
    val ready: Boolean get() = isInitialized
    val idleState: AdState get() = idleState()

    /** An MRec state with the status Dart reads. */
    open class StatusState(private val label: String, val status: Status) : AdState() {
        data class Status(val text: String)

        override fun getStateName(): String = label
    }

    abstract fun idleState(): AdState
    abstract fun loadingState(): AdState
    abstract fun activeState(): AdState
    abstract fun showingState(): AdState
    abstract fun hiddenState(): AdState
    fun loadedState(): AdState = hiddenState()

    abstract fun load()
    abstract fun requestShow(metadata: AdMetadata?)
    abstract fun requestDestroy()
    fun forceDestroy() = requestDestroy()
}
