package app.alnolix

import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.utils.IronSourceAdapterConflictException

/**
 * IronSource as a platform of its own conflicts with MAX when MAX's IronSource mediation adapter
 * is also on the class path: both would start the same SDK.
 */
object AdapterConflictChecker {
    private const val MAX_IRONSOURCE_ADAPTER = "com.applovin.mediation.adapters.IronSourceMediationAdapter"

    fun checkAdapters(platforms: Set<AdPlatform>) {
        if (AdPlatform.IronSource in platforms && AdPlatform.MAX in platforms && isPresent(MAX_IRONSOURCE_ADAPTER)) {
            throw IronSourceAdapterConflictException("IronSource is also mediated by MAX ($MAX_IRONSOURCE_ADAPTER)")
        }
    }

    private fun isPresent(className: String): Boolean =
        runCatching { Class.forName(className) }.isSuccess
}
