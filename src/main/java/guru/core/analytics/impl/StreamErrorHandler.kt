/*
 * Reports UPLOAD_FAIL to the tracker with the error message, then writes the whole throwable to
 * the error log. It does not rethrow.
 */
package guru.core.analytics.impl

import tracking.AnalyticsError
import tracking.AnalyticsTracker

/** `pollEvents` 流式订阅的 onError 回调，记录 "UPLOAD_FAIL" 错误并写错误日志。 */
internal object StreamErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        AnalyticsTracker.get().report(AnalyticsError.UPLOAD_FAIL, e.message)
        EventUploader.likeLogError("pollEvents stream error: $e")
    }
}
