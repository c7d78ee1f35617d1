package guru.core.analytics.impl

import entity.EventRecord

/** [uploadEvents2] 请求发起时的日志回调。 */
internal class UploadRequestStartHandler(
    private val events: List<EventRecord>
) : Function1<jj.c?, Unit> {
    /**
     * upstream is not used; only the batch size is logged.
     */
    override fun invoke(upstream: jj.c?) {
        EventUploader.likeLogInfo("uploadEvents2: request start, count=${events.size}")
    }
}
