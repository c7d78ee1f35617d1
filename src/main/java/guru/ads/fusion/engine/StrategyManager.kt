/*
 * Keeps a registry of ad network adapters keyed by platform, and a weakly held set of banners
 * whose last load failed. A failure adds the banner to that set and a later success removes it.
 */
package guru.ads.fusion.engine

import android.content.Context
import lorveno.AdNetworkAdapter
import ads.core.AdResultListener
import ads.banner.BannerAdBase
import ads.core.ErrorCodeListener
import app.alnolix.UniqueSet
import java.lang.ref.WeakReference
import logging.AdLog

class StrategyManager(applicationContext: Context) : AdResultListener {
    val context = applicationContext
    val adapters = HashMap<AdPlatform, AdNetworkAdapter>()
    // held weakly; references whose target is gone are pruned on each change
    val listeners = UniqueSet<ErrorCodeListener>()

    override fun onSuccess(engineAware: BannerAdBase) {
        val listeners = this.listeners
        // Removes every reference to this banner, including any added by repeated failures.
        listeners.references.removeAll { it.get() == engineAware }
        listeners.references.removeAll { it.get() == null }
    }

    override fun onFailure(engineAware: BannerAdBase) {
        val listeners = this.listeners
        listeners.references.removeAll { it.get() == null }
        listeners.references.add(WeakReference(engineAware))
    }

    companion object {
        fun logError(text: String, e: Throwable?) {
            AdLog.logError("StrategyManager", text, e)
        }
    }

    fun getAdSdk(platform: AdPlatform?): AdNetworkAdapter? = platform?.let { adapters[it] }

    fun registerAdapter(adapter: AdNetworkAdapter) {
        // Registering a second adapter for the same platform replaces the first; lookups for null
        // or unregistered platforms return null.
        adapters[adapter.platform] = adapter
    }
}
