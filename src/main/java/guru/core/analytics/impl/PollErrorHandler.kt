/*
 * Turns an upload error into an empty Flowable after reporting UPLOAD_FAIL with its message and
 * logging it, so a stream that resumes with it completes instead of failing.
 */
package guru.core.analytics.impl

import guru.core.analytics.impl.EventUploader.UploadLogger
import io.reactivex.Flowable
import tracking.AnalyticsError
import tracking.AnalyticsTracker

object PollErrorHandler : (Throwable) -> Flowable<Any> {
    override fun invoke(throwable: Throwable): Flowable<Any> {
        AnalyticsTracker.instance.dispatch(AnalyticsError.UPLOAD_FAIL, throwable.message)
        UploadLogger.logError("pollEvents upload error: $throwable")
        return Flowable.empty()
    }
}
