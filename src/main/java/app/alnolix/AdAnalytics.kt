/*
 * Maps interstitial, rewarded and native ad types to their loaded and impression event names and
 * logs them. Any other ad type logs nothing.
 */
package app.alnolix

import guru.ads.fusion.engine.AdType

object AdAnalytics {
    fun logLoaded(adType: AdType, adUnitName: String?) {
        val eventName = when (adType) {
            AdType.Interstitial -> "fa_iads_loaded"
            AdType.Rewarded -> "fa_rads_loaded"
            AdType.Native -> "fa_nads_loaded"
            else -> return
        }
        // A null unit name is sent as an empty string, so the parameter is present on every logged
        // event.
        AnalyticsLogger.logEvent(eventName, "ad_unit_name" to adUnitName.orEmpty())
    }

    fun logImpression(adType: AdType, adUnitName: String?) {
        val eventName = when (adType) {
            AdType.Interstitial -> "fa_iads_imp"
            AdType.Rewarded -> "fa_rads_imp"
            AdType.Native -> "fa_nads_imp"
            else -> return
        }
        AnalyticsLogger.logEvent(eventName, "ad_unit_name" to adUnitName.orEmpty())
    }
}
