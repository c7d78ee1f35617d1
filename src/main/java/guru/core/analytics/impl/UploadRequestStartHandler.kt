/*
 * Logs the size of the batch it was built with when the request starts. The Disposable it receives
 * is not used.
 */
package guru.core.analytics.impl

import entity.EventRecord
import io.reactivex.disposables.Disposable

/** [uploadEvents2] 请求发起时的日志回调。 */
internal class UploadRequestStartHandler(
    private val events: List<EventRecord>
) : Function1<Disposable?, Unit> {
    override fun invoke(upstream: Disposable?) {
        EventUploader.likeLogInfo("uploadEvents2: request start, count=${events.size}")
    }
}
