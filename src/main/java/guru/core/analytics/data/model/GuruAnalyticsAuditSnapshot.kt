/*
 * Holds one snapshot of analytics state: start-up flags for the engine, event dispatcher and
 * foreground helper, the connection state, event counts overall and for the current session, and
 * upload settings. Every field has a default, so the class gets a no-argument constructor, and any
 * key missing from the JSON keeps its default when Gson reads it.
 */
package guru.core.analytics.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c

@Keep // R8 난독화 방지
data class GuruAnalyticsAuditSnapshot(
    @c("initialized") val initialized: Boolean = false,
    @c("engineInitialized") val engineInitialized: Boolean = false,
    @c("useCronet") val useCronet: Boolean = false,

    @c("eventDispatcherStarted") val eventDispatcherStarted: Boolean = false,

    @c("fgHelperInitialized") val fgHelperInitialized: Boolean = false,

    @c("connectionState") val connectionState: Boolean = false,

    @c("total") val total: Int = 0,
    @c("deleted") val deleted: Int = 0,
    @c("uploaded") val uploaded: Int = 0,

    @c("sessionUploaded") val sessionUploaded: Int = 0,
    @c("sessionDeleted") val sessionDeleted: Int = 0,
    @c("sessionTotal") val sessionTotal: Int = 0,

    @c("uploadReady") val uploadReady: Boolean = false,

    @c("dnsMode") val dnsMode: Int = 0,
    @c("serverIp") var serverIp: String = ""
)
