/*
 * Moves the upload position forward after a successful batch. It logs the batch, and logs each
 * event only while the ad SDK is loaded.
 */
package guru.core.analytics.impl

import entity.EventRecord
import ads.sdk.AdSdk
import analytics.db.EventDao as EventStorage

/**
 * [uploadEvents2] 每一批上传成功之后的回调：
 * 1) 更新 latestUploadedTs 并推进存储游标；
 * 2) 记录本批上传日志，并按条件逐条记录事件日志。
 */
internal class ContinueUploadHandler(
    private val uploader: EventUploader,
    private val latestStorage: EventStorage
) : Function1<List<EventRecord>, Unit> {
    override fun invoke(events: List<EventRecord>) {
        val last = events.lastOrNull()?.timestamp ?: 0L
        // An empty batch gives 0 and leaves both values alone. A last event at 1000 sets
        // latestUploadedTs to 1000 and the cursor to 1001. The last element must hold the newest
        // timestamp.
        if (last > 0) {
            uploader.settings.latestUploadedTs = last
            latestStorage.updateCursor(last + 1)
        }
        EventUploader.likeLogInfo("uploadEvents2: uploaded=${events.size}, lastTs=$last, continue next batch")
        if (AdSdk.getInstance().isLoaded()) {
            events.forEach { EventUploader.likeLogEntity(it) }
        }
    }
}
