package guru.core.analytics.data.db.model

import com.google.gson.annotations.SerializedName

/** One event as it is stored and uploaded (the wire format). */
data class Event(
    @SerializedName("timestamp") val actionTs: Long,
    @SerializedName("event") val className: String,
    @SerializedName("userInfo") val actionInfo: Map<String, String>,
    @SerializedName("params") val params: Map<String, ParamValue>,
    @SerializedName("properties") val sessionInfo: Map<String, String>,
    @SerializedName("eventId") val eventId: String,
)

/** A typed parameter value: exactly one of the three is set. */
data class ParamValue(
    @SerializedName("s") val stringValue: String? = null,
    @SerializedName("i") val longValue: Long? = null,
    @SerializedName("d") val doubleValue: Double? = null,
)
