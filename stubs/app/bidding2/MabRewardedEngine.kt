// Temporary stand-in until src/main/java/app/bidding2/MabRewardedEngine.kt (issue 8) joins the build; delete it then.
package app.bidding2

import android.content.Context
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.MabRewardedConfig
import lorveno.AdNetworkAdapter
import rewarded.strategy.BaseRewardedStrategy

/** Stays idle: the MAB strategy is not in the build yet. */
class MabRewardedEngine(
    context: Context, priority: Int, faUnitId: String, config: MabRewardedConfig,
    adObtainer: (AdPlatform) -> AdNetworkAdapter?
) : BaseRewardedStrategy(context, priority, "mab") {
    override val platforms = emptySet<AdPlatform>()
    private val idle = IdleState()
    private val loading = LoadingState()
    private val loaded = LoadedState()
    private val showing = ShowingState()
    override fun load() = logMessage("MAB rewarded is not built yet")
    override fun requestShow(params: ShowActionParams) {}
    override fun destroy() {}
    override fun idleState() = idle
    override fun loadingState() = loading
    override fun loadedState() = loaded
    override fun showingState() = showing
}
