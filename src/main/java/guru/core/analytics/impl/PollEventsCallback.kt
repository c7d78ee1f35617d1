package guru.core.analytics.impl

import io.reactivex.Flowable
import io.reactivex.functions.Function


/**
 * [pollEvents] 单次轮询的回调：
 * - 根据 [EventUploader.forceUpload] 选择 **串行** 或 **批量** 上传；
 * - 两种方式得到的流都交给 [PollErrorHandler] 包装后返回。
 */
internal class PollEventsCallback(private val uploader: EventUploader) :
    Function1<Boolean, Any> {

    /**
     * The Boolean argument is ignored. Only uploader.forceUpload, read on every call, picks
     * between the serial stream and the batch stream.
     */
    override fun invoke(it: Boolean): Any {
        // 按 forceUpload 标志选分支
        //    forceUpload=true  走串行上传 uploadPendingEvents()
        //    forceUpload=false 走批量上传 uploadEvents(batchSize)
        @Suppress("UNCHECKED_CAST")
        return (
            if (uploader.forceUpload) {
                EventUploader.likeLogInfo("pollEvents: use serial upload (uploadEvents2)")
                uploader.uploadEvents2()
            } else {
                EventUploader.likeLogInfo("pollEvents: use batch upload (uploadEvents)")
                uploader.uploadEvents(uploader.batchSize)
            } as Flowable<Any>
        ).onErrorResumeNext(Function { e: Throwable -> PollErrorHandler(e) })
    }
}
