package ads.state

import android.app.Activity
import statemachine.AdState
import java.lang.ref.WeakReference

/** The states of the fullscreen strategies and the show command they carry. */
object AdStrategy {
    /** Carried with the show command; the activity is held weakly while the message waits. */
    data class ShowParams<T>(val activityRef: WeakReference<Activity>, val request: T?)

    /** Identifiers compare by value. */
    data class StateId(val value: String) {
        val name: String get() = value

        companion object {
            val IDLE = StateId("idle")
            val LOADING = StateId("loading")
            val LOADED = StateId("loaded")
            val SHOWING = StateId("showing")
        }
    }

    open class State(private val label: String, val stateId: StateId) : AdState() {
        override fun getStateName(): String = label
    }

    open class IdleState : State("[IDLE]", StateId.IDLE)
    open class LoadingState : State("[LOADING]", StateId.LOADING)
    open class LoadedState : State("[LOADED]", StateId.LOADED)
    open class ShowingState : State("[SHOWING]", StateId.SHOWING)
}
