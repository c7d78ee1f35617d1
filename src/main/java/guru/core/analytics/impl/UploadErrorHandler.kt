/*
 * Reports every uploadEvents2 failure as UPLOAD_FAIL with its message. Only HTTP 405 and 406 also
 * add an info log line about an immediate retry.
 */
package guru.core.analytics.impl

import retrofit2.HttpException
import tracking.AnalyticsError
import tracking.AnalyticsTracker

/** [uploadEvents2] 上传失败的回调：上报 UPLOAD_FAIL，遇到 405/406 时记录立即重试日志。 */
internal object UploadErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        AnalyticsTracker.get().report(AnalyticsError.UPLOAD_FAIL, it.message)
        val code = (it as? HttpException)?.code()
        // Errors that are not HTTP errors give a null code here and skip that log.
        if (code == 405 || code == 406) {
            EventUploader.likeLogInfo("uploadEvents2 error http:$code, retry immediately")
        }
    }
}
