package ads.sdk

import ads.callback.AdCallback
import ads.settings.AdSettings
import analytics.sdk.AnalyticsSdk
import android.content.Context
import java.io.File

/**
 * Abstract base class for SDK functionality.
 */
abstract class AdSdk {

    /**
     * Members are abstract, so behaviour depends on the implementation that getInstance returns.
     */
    abstract val sdkVersion: String
    abstract val config: AdSettings

    abstract fun getDeviceId(context: Context): String

    abstract fun getAppInstanceId(context: Context): String

    /**
     * Initialize the SDK
     */
    abstract fun initialize(
        context: Context,
        batchSize: Int?,
        uploadInterval: Long?,
        eventExpiration: Long?,
        retryCount: Int?,
        enableLogs: Boolean,
        debugMode: Boolean,
        callback: Function2<*, *, *>?,
        productionMode: Boolean,
        apiKey: String?,
        userId: String?,
        baseUrl: String?,
        trackingEnabled: Boolean?,
        eventNames: List<*>?,
        maxQueueSize: Int?,
        syncEnabled: Boolean?,
        region: String,
    )

    abstract val isInitialized: Boolean
    abstract fun cacheDirectory(context: Context): File?
    abstract val isLoaded: Boolean

    /**
     * Log an event with parameters
     */
    abstract fun logEvent(
        eventType: String,
        category: String? = null,
        label: String? = null,
        value: Number? = null,
        parameters: Map<String, Any>?,
        callback: AdCallback
    )

    /**
     * Log an impression event
     */
    abstract fun logImpression(payload: String)

    /**
     * Log a dismissal event
     */
    abstract fun logDismissal(payload: String)

    /**
     * Log a load failure event
     */
    abstract fun logLoadFailure(payload: String)

    /**
     * Log a loaded event
     */
    abstract fun logLoaded(payload: String)

    /**
     * Log a clicked event
     */
    abstract fun logClicked(payload: String)

    /**
     * Set test mode (debug mode)
     */
    abstract fun setTestMode(enabled: Boolean)

    /**
     * Log a debug message
     */
    abstract fun logDebug(message: String)

    /**
     * Log an info message
     */
    abstract fun logInfo(message: String)

    /**
     * Log a warning message
     */
    abstract fun logWarning(message: String)

    /**
     * Toggle muted state
     */
    abstract fun setMuted(muted: Boolean)

    /**
     * Set a user property
     */
    abstract fun setUserProperty(key: String, value: String)

    companion object {
        // lazy creates the AnalyticsSdk on the first getInstance call and returns that same
        // instance after that. With Kotlin's default synchronized mode, only one instance is built
        // even when the first calls race.
        val providerLazy: Lazy<AdSdk> = lazy { AnalyticsSdk() }

        /**
         * Get the default implementation
         */
        fun getInstance(): AdSdk = providerLazy.value
    }
}
