package guru.core.analytics.data.model

/** One event as the app logs it. */
data class EventItem(
    val eventName: String,
    val itemCategory: String? = null,
    val itemName: String? = null,
    val value: Number? = null,
    val params: Map<String, Any>? = null,
)
