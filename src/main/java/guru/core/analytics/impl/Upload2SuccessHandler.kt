/*
 * Runs after one uploadEvents2 batch succeeds. It logs the request, adds the batch size to the
 * saved upload totals and to AnalyticsConfig, and reports UPLOAD_SUCCESS to the tracker with a
 * summary map.
 */
package guru.core.analytics.impl

import android.os.SystemClock
import config.AnalyticsConfig
import entity.EventRecord
import tracking.AnalyticsError
import tracking.AnalyticsTracker

/**
 * [uploadEvents2] 单个批次上传成功后的回调：
 * 1) 记录 "request success"；
 * 2) 更新累计上传计数（eventCountUploaded）；
 * 3) 上报 [AnalyticsError.UPLOAD_SUCCESS] 事件，交由 tracker 处理。
 */
internal class Upload2SuccessHandler(
    private val uploader: EventUploader,
    private val events: List<EventRecord>
) : Function1<Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        EventUploader.likeLogInfo("uploadEvents2: request success, count=${events.size}")
        val cachedAllUploaded = uploader.settings.eventCountUploaded2 ?: 0
        // If eventCountUploaded2 is unset it counts as 0. A stored 40 plus a batch of 10 writes 50
        // to eventCountUploaded and to uploadedTotal, while uploadedCount grows by 10.
        val allUploaded = cachedAllUploaded + events.size
        uploader.settings.eventCountUploaded = allUploaded
        AnalyticsConfig.uploadedTotal = allUploaded
        AnalyticsConfig.uploadedCount += events.size
        val data = mapOf(
            "count" to events.size,
            "eventNames" to events.joinToString(",") { it.eventName },
            "allUploadedCount" to uploader.settings.eventCountUploaded2
        )
        EventUploader.likeLogInfo("uploadEvents2 success: $data")
        // The map holds the batch count, the comma-joined event names and the stored
        // eventCountUploaded2 value.
        AnalyticsTracker.get().report(AnalyticsError.UPLOAD_SUCCESS, data)
        SystemClock.elapsedRealtime()
    }
}
