// Temporary stand-in until src/main/java/app/ads/bidding/MabInterstitialEngine.kt (issue 8) joins the build; delete it then.
package app.ads.bidding

import android.content.Context
import ads.state.AdStrategy
import ads.state.InterstitialStrategy
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.MabInterstitialConfig
import interstitial.InterstitialShowRequest
import lorveno.AdNetworkAdapter

/** Stays idle: the MAB strategy is not in the build yet. */
class MabInterstitialEngine(
    context: Context, priority: Int, faUnitId: String, config: MabInterstitialConfig,
    adObtainer: (AdPlatform) -> AdNetworkAdapter?
) : InterstitialStrategy(context, priority, "mab") {
    override val platforms = emptySet<AdPlatform>()
    private val idle = AdStrategy.IdleState()
    private val loading = AdStrategy.LoadingState()
    private val loaded = AdStrategy.LoadedState()
    private val showing = AdStrategy.ShowingState()
    override fun load() = logMessage("MAB interstitial is not built yet")
    override fun show(param: AdStrategy.ShowParams<InterstitialShowRequest>) {}
    override fun destroy() {}
    override fun getIdleState() = idle
    override fun getLoadingState() = loading
    override fun getLoadedState() = loaded
    override fun getShowingState() = showing
}
