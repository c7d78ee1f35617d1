package ads.sdk

import config.EventPriority
import model.AdSettings
import tracking.AnalyticsError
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
    abstract fun getSdkVersion(): String
    abstract val config: AdSettings

    abstract fun getName(context: Context): String

    abstract fun getDisplayName(context: Context): String

    /**
     * Initialize the SDK
     */
    abstract fun initialize(
        context: Context,
        queue: Int?,
        uploadPeriodInSecond: Long?,
        firstUploadDelayInSecond: Long?,
        expiredDays: Int?,
        debug: Boolean,
        forceDebug: Boolean,
        callback: ((AnalyticsError, Any?) -> Unit)?,
        enablePeriodicUpload: Boolean,
        eventBaseUrl: String?,
        appId: String?,
        deviceInfo: String?,
        useCronet: Boolean?,
        dnsStrings: List<String>?,
        dnsType: Int?,
        useSerialUpload: Boolean?,
        guruSdkVersion: String,
    )

    abstract fun isInitialized(): Boolean
    abstract fun getCacheDir(context: Context): File?
    abstract fun isLoaded(): Boolean

    /**
     * Log an event with parameters
     */
    abstract fun logEvent(
        eventName: String,
        category: String? = null,
        action: String? = null,
        value: Number? = null,
        parameters: Map<String, Any>?,
        options: EventPriority
    )

    /**
     * Remove a user property
     */
    abstract fun logImpression(payload: String)

    /**
     * Set the advertising id
     */
    abstract fun logDismissal(payload: String)

    /**
     * Set the Adjust id
     */
    abstract fun logLoadFailure(payload: String)

    /**
     * Set the AppsFlyer id
     */
    abstract fun logLoaded(payload: String)

    /**
     * Set the device id
     */
    abstract fun logClicked(payload: String)

    /**
     * Enable or disable uploading
     */
    abstract fun setTestMode(enabled: Boolean)

    /**
     * Set the Firebase id
     */
    abstract fun logDebug(message: String)

    /**
     * Set the current screen
     */
    abstract fun logInfo(message: String)

    /**
     * Set the user id
     */
    abstract fun logWarning(message: String)

    /**
     * Use serial (true) or batch upload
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

        @get:JvmName("instance")
        val instance: AdSdk get() = providerLazy.value
    }
}
