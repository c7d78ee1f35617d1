/*
 * Marks an uploaded batch as done in storage first, then logs each event of the batch one by one,
 * but only while the ad SDK reports it is loaded.
 */
package guru.core.analytics.impl

import entity.EventRecord
import ads.sdk.AdSdk
import analytics.db.EventDao as EventStorage

/** 上传成功之后的回调：把已上传事件交给存储处理，并按条件逐条记录事件日志。 */
internal class BatchUploadSuccessHandler(
    private val latestStorage: EventStorage
) : Function1<List<EventRecord>, Unit> {
    override fun invoke(events: List<EventRecord>) {
        latestStorage.onEventsUploaded(events)
        if (AdSdk.getInstance().isLoaded()) {
            events.forEach { e -> EventUploader.likeLogEntity(e) }
        }
    }
}
