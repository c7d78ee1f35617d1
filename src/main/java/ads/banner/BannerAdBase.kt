/*
 * Shared base for banner controllers. It fixes the ad type on the base controller to banner and
 * declares the request methods that subclasses turn into messages, plus accessors through which
 * the state objects are reached. State pairs a display label with a StateId whose equality depends
 * only on its name. The empty per-state base classes give each concrete state a distinct supertype
 * for its role.
 */
package ads.banner

import android.content.Context
import ads.core.AdResultListener
import ads.core.BaseAdController
import ads.core.ErrorCodeListener
import statemachine.AdState
import guru.ads.fusion.engine.AdType
import banner.BannerConfig

abstract class BannerAdBase(
    val awareRegistry: AdResultListener,
    applicationContext: Context,
    priority: Int,
    strategyName: String
) : BaseAdController(
    applicationContext,
    priority,
    AdType.Banner,
    strategyName
), ErrorCodeListener {

    abstract fun loadingState(): BannerAd.LoadingState
    abstract fun activeState(): BannerAd.ActiveState
    abstract fun idleState(): BannerAd.IdleState
    abstract fun showingState(): BannerAd.ShowingState
    abstract fun hiddenState(): BannerAd.HiddenState
    /**
     * isCreated reads this flag back unchanged.
     */
    var hasPendingAd: Boolean = false
    val isCreated: Boolean get() = hasPendingAd
    /**
     * Has the same effect as requestDestroy.
     */
    fun forceDestroy() = requestDestroy()
    abstract fun requestLoad()
    abstract fun requestHide()
    abstract fun requestShow(config: BannerConfig?)
    abstract fun requestDestroy()

    open class State(private val name: String, val stateId: StateId) : AdState() {

        // Two StateIds are equal when their names match, so a newly built StateId("idle") equals
        // IDLE; hashCode uses the same name to keep hashed lookups consistent with equals.
        class StateId(val name: String) {
            companion object {
                val IDLE = StateId("idle")
                val LOADING = StateId("loading")
                val ACTIVE = StateId("active")
                val SHOWING = StateId("showing")
                val HIDDEN = StateId("hidden")
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StateId) return false
                if (name != other.name) return false
                return true
            }

            override fun hashCode(): Int {
                return name.hashCode()
            }

            override fun toString(): String {
                return "Identifier(name=$name)"
            }
        }

        // Returns the label given at construction, such as "[IDLE]", not the StateId name.
        override fun getStateName(): String {
            return name
        }

    }

    open class LoadingStateBase(name: String, stateId: State.StateId) : State(name, stateId)
    open class ActiveStateBase(name: String, stateId: State.StateId) : State(name, stateId)

    open class IdleStateBase(name: String, stateId: State.StateId) : State(name, stateId)

    open class ShowingStateBase(name: String, stateId: State.StateId) : State(name, stateId)
    open class HiddenStateBase(name: String, stateId: State.StateId) : State(name, stateId)
}
