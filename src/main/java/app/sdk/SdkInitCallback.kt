/*
 * Counts down ad platform startups. Each call registers the adapter with the engine on success, or
 * logs a warning on failure, and then removes that adapter's platform from the pending set. When
 * the set is empty, it runs onAllReady and logs the elapsed startup time.
 */
package app.sdk

import lorveno.AdNetworkAdapter
import android.os.SystemClock
import app.alnolix.AnalyticsLogger
import app.callback.ReadyCallback
import logging.AdLog
import guru.ads.fusion.FusionAdsSdk
import guru.ads.fusion.engine.AdPlatform
import java.util.HashSet

class SdkInitCallback(
    val sdk: FusionAdsSdk,
    val pendingPlatforms: HashSet<AdPlatform>,
    val onAllReady: ReadyCallback,
    val startTimeMillis: Long
) : Function2<AdNetworkAdapter, Boolean, Unit> {
    override fun invoke(guruAdsSdk: AdNetworkAdapter, success: Boolean) {
        if (success) {
            sdk.engine.registerAdapter(guruAdsSdk)
            AdLog.logInfo("FusionAdsSdk", "SDK initialized: ${guruAdsSdk.platform}")
        } else {
            AdLog.logWarning("FusionAdsSdk", "SDK initialized failed: ${guruAdsSdk.platform}", null)
        }
        // Failed platforms are removed too, so one failure does not block readiness. A further
        // call after the set is empty runs onAllReady again.
        pendingPlatforms.remove(guruAdsSdk.platform)
            if (pendingPlatforms.isEmpty()){
                onAllReady.invoke()
                // startTimeMillis must come from SystemClock.elapsedRealtime for this difference
                // to be a duration.
                val duration = SystemClock.elapsedRealtime() - startTimeMillis
                AnalyticsLogger.logEvent("fa_audit", "item_category" to "sdk_performance", "item_value" to "sdk_init", "duration" to duration)
            }
        }
}
