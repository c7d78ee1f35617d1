/*
 * Defines the shared shape of a rewarded-ad controller built on BaseAdController: four state
 * classes keyed by Identifier, abstract factories through which each subclass hands over its own
 * instances of them, and abstract load, show and destroy entry points. The final notifyAdDisplayed
 * and notifyAdLoaded overrides run the base notification first and then log an analytics event
 * with the ad's creative id, so every subclass reports impressions and loads the same way.
 */
package rewarded.strategy

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference
import lorveno.AdInstance
import app.alnolix.AdAnalytics
import ads.core.BaseAdController
import statemachine.AdState
import guru.ads.fusion.engine.AdType
import adsource.ShowRequest

abstract class BaseRewardedStrategy(
    applicationContext: Context,
    priority: Int,
    strategyName: String
) : BaseAdController(applicationContext, priority, AdType.Rewarded, strategyName) {

    final override fun notifyAdDisplayed(ad: AdInstance) {
        super.notifyAdDisplayed(ad)
        AdAnalytics.logImpression(
            AdType.Rewarded,
            ad.getCreativeId2())
    }
    
    final override fun notifyAdLoaded(ad: AdInstance) {
        super.notifyAdLoaded(ad)
        AdAnalytics.logLoaded(
            AdType.Rewarded,
            ad.getCreativeId2())
    }

    /**
     * Holds the activity only weakly so a queued show request does not keep it alive; whoever
     * handles the request has to check get() for null before using it.
     */
    data class ShowActionParams(
        val activityRef: WeakReference<Activity>,
        val request: ShowRequest?
    )

    open class State(
        val name: String,
        val stateId: Identifier,
    ) : AdState() {

        override fun getStateName(): String {
            return name
        }

        /**
         * As a data class, two Identifiers are equal whenever their names match, so a state can be
         * recognised by its id rather than by instance.
         */
        data class Identifier(
            val name: String
        ) {

            companion object {

                val IDLE = Identifier("idle")

                val LOADING = Identifier("loading")

                val LOADED = Identifier("loaded")

                val SHOWING = Identifier("showing")
            }
        }
    }

    open class IdleState : State("[IDLE]", State.Identifier.IDLE)

    open class LoadingState : State("[LOADING]", State.Identifier.LOADING)

    open class LoadedState : State("[LOADED]", State.Identifier.LOADED)

    open class ShowingState : State("[SHOWING]", State.Identifier.SHOWING)

    var ready: Boolean = false
    val isCreated: Boolean get() = ready

    abstract fun load()

    abstract fun requestShow(params: ShowActionParams)

    abstract fun idleState(): IdleState

    abstract fun loadingState(): LoadingState

    abstract fun loadedState(): LoadedState

    abstract fun showingState(): ShowingState

    abstract fun destroy()

    fun forceDestroy() = destroy()
}
