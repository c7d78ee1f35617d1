package entity

/** A stored event row: [eventItemJson] is the event's JSON, [isUploaded] 0 pending or 1 in flight. */
data class EventRecord(
    val eventItem: String,
    val sesstion: String,
    val eventItemJson: String,
    val eventInfo: String,
    val actionClass: Int,
    val isUploaded: Int,
    val actionTs: Long,
    val eventName: String,
    val priority: Int,
) {
    val key get() = eventItem
    val id get() = eventItem
    val timestamp get() = actionTs
    val event get() = eventName
}
