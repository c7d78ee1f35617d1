/*
 * Runs after an uploadEvents batch succeeds. It ignores the Boolean it receives, adds the batch to
 * the saved upload totals and reports UPLOAD_SUCCESS with a summary.
 */
package guru.core.analytics.impl

import android.os.SystemClock
import config.AnalyticsConfig
import entity.EventRecord
import tracking.AnalyticsError
import tracking.AnalyticsTracker

/** [uploadEvents] 上传成功后的回调：更新已上传计数并上报 UPLOAD_SUCCESS。 */
internal class UploadSuccessHandler(
    private val uploader: EventUploader,
    private val uploadedEvents: List<EventRecord>
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        val cachedAllUploaded = uploader.settings.eventCountUploaded2 ?: 0
        // If eventCountUploaded2 is unset it counts as 0. A stored 12 plus 3 events writes 15 to
        // eventCountUploaded and to uploadedTotal.
        val allUploaded = cachedAllUploaded + uploadedEvents.size
        uploader.settings.eventCountUploaded = allUploaded
        AnalyticsConfig.uploadedTotal = allUploaded
        AnalyticsConfig.uploadedCount += uploadedEvents.size
        val data = mapOf(
            "count" to uploadedEvents.size,
            "eventNames" to uploadedEvents.joinToString(",") { it.eventName },
            "allUploadedCount" to uploader.settings.eventCountUploaded2
        )
        EventUploader.likeLogInfo("uploadEvents success: $data")
        // The tracker gets the batch count, the comma-joined event names and the stored
        // eventCountUploaded2 value.
        AnalyticsTracker.get().report(AnalyticsError.UPLOAD_SUCCESS, data)
        SystemClock.elapsedRealtime()
    }
}
