/*
 * When the toggle reports true, sets user property guru_anm to cronet and the global cronetEnabled
 * flag; false does nothing.
 */
package analytics.sdk

import config.AnalyticsConfig

internal class CronetToggleListener(private val owner: AnalyticsSdk) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            owner.setUserProperty("guru_anm", "cronet")
            AnalyticsConfig.cronetEnabled = true
        }
    }
}
