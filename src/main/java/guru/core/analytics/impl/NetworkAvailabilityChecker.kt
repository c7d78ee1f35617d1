/*
 * Decides whether events may be uploaded on a tick. It checks the active network's transport
 * types, stores the result in AnalyticsConfig.networkAvailable, and returns it only when the
 * uploader is enabled. The tick and Unit arguments are not used.
 */
package guru.core.analytics.impl

import config.AnalyticsConfig
import guru.core.analytics.impl.EventUploader.UploadLogger
import network.NetworkStatus

class NetworkAvailabilityChecker(private val eventEngine: EventUploader) : (Long, Unit) -> Boolean {

    override fun invoke(tick: Long, s: Unit): Boolean {
        // If reading the network state throws, the last stored networkAvailable value is reused
        // and stored again.
        val network = runCatching {
            val status = eventEngine.networkInfoLazy.value
            val activeNetwork = status.connectivityManager.activeNetwork
            val capabilities = status.connectivityManager.getNetworkCapabilities(activeNetwork)
            val networkTypes = NetworkStatus.getNetworkTypes(capabilities)
            networkTypes.contains("wifi") || networkTypes.contains("mobile") || networkTypes.contains("ethernet")
        }.onFailure { error ->
            UploadLogger.logError("networkAvailable error: $error")
        }.getOrElse { AnalyticsConfig.networkAvailable }

        AnalyticsConfig.networkAvailable = network

        val u = AnalyticsConfig.successCount
        val t = AnalyticsConfig.attemptCount
        // A floating-point ratio: 3 successes of 5 attempts gives 0.6, which is not below 0.6;
        // with no attempts it is NaN or Infinity, and neither is below 0.6.
        val e = u.toFloat() / t

        // Only reported in the log; the result depends on enabled and network alone
        val ignorePreferWifi = !AnalyticsConfig.uploading && (e < 60f/100)

        UploadLogger.logInfo(
            "enableUpload:${eventEngine.enabled} && (network:$network " +
                    "|| ignoreAvailable: ($ignorePreferWifi)" +
                    "[uploaded(${AnalyticsConfig.uploadedCount}) / total(${AnalyticsConfig.totalCount}) = $e])"
        )

        return eventEngine.enabled && network
    }
}
