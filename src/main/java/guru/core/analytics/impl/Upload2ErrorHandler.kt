/*
 * Decides what happens after an uploadEvents2 failure. For HTTP 405 or 406 it returns a Flowable
 * that emits 0L; every other error comes back as an error Flowable.
 */
package guru.core.analytics.impl

import io.reactivex.Flowable
import retrofit2.HttpException

/**
 * [uploadEvents2] 失败后的重试策略：
 * 1) 仅针对 405/406 立即重试；
 * 2) 其他错误不重试，直接终止上传链。
 */
internal class Upload2ErrorHandler(private val uploader: EventUploader) :
    Function1<Throwable, Flowable<*>> {
    override fun invoke(error: Throwable): Flowable<*> {
        val code = (error as? HttpException)?.code()
        // Errors that are not HTTP errors give a null code, so they always take the error branch.
        return if (code != 405 && code != 406) {
            EventUploader.likeLogInfo("uploadEvents2: no retry for error=$error")
            Flowable.error<Any>(error)
        } else {
            EventUploader.likeLogInfo("uploadEvents2: retry immediately for http:$code")
            Flowable.just(0L)
        }
    }
}
