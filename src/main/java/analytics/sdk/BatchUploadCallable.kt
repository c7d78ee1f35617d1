/*
 * Runs one upload cycle: it loads a batch of events from the last uploaded timestamp, marks them
 * in the DAO, sends them and, on success, passes the batch to ContinueUploadHandler before the
 * next cycle is deferred. An empty or failed load returns an empty Flowable, which ends the chain
 * with no further cycle. Request errors go to UploadErrorHandler and then to ErrorsHandler, which
 * decides through retryWhen whether the request is subscribed again.
 */
package analytics.sdk

import analytics.db.EventDao
import entity.EventRecord
import analytics.network.RequestBodyEncoder
import tracking.AnalyticsError
import tracking.AnalyticsTracker
import app.callback.CallbackDispatcher
import app.tasks.DeferredTask
import com.ironsource.zh_2
import guru.core.analytics.impl.ContinueUploadHandler
import guru.core.analytics.impl.EventUploader
import guru.core.analytics.impl.Upload2SuccessHandler
import guru.core.analytics.impl.UploadErrorHandler
import guru.core.analytics.impl.UploadRequestStartHandler
import java.util.concurrent.Callable
import guru.analytics.core.AnalyticsInfo
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal class BatchUploadCallable(
    private val analytics: EventUploader,
    private val eventDao: EventDao
) : Callable<Any> {
    override fun call(): Any {
        var latestTs: Long = 0L
        val uploader = analytics
        val dao = eventDao
        val settings = uploader.settings
        // A missing stored timestamp counts as 0.
        latestTs = settings.latestUploadedTs ?: 0L
        val fromTs: Long
        // Clamps a negative stored timestamp, so a stored -5 loads from 0.
        fromTs = latestTs.coerceAtLeast(0)
        val batchScheduler = EventUploader.dbScheduler
        EventUploader.UploadLogger.logInfo("uploadEvents2: load batch from ts=$fromTs")
        // A load that throws is logged under ERROR_LOAD_MARK and treated like an empty batch.
        val result: List<EventRecord> = try {
            dao.loadBatch(
                limit = uploader.batchSize,
                fromTs = fromTs
            )
        } catch (error: Throwable) {
            AnalyticsTracker.instance.logError(AnalyticsError.ERROR_LOAD_MARK, error.message)
            emptyList<EventRecord>()
        }

        if (result.isEmpty()) {
            EventUploader.UploadLogger.logInfo("uploadEvents2: no events, finish current cycle")
            return Flowable.empty<Any>()
        }

        EventUploader.UploadLogger.logInfo("uploadEvents2: loaded ${result.size} events, start upload")

        val shardIds = EventDao.toIds(result)
        val sessionId = AnalyticsInfo.getSessionId()
        // Marks the loaded rows with state 1 under the current session before the request is
        // built.
        dao.updateState(sessionId, shardIds, 1)

        val requestBody = RequestBodyEncoder.encode(result)
        val xhrRequest = uploader.repository.send(requestBody)
        val startHandler = UploadRequestStartHandler(result)
        val startAction = zh_2(startHandler, 20)
        val startedXhr = xhrRequest.doOnSubscribe(startAction)

        val errorMapper = UploadErrorHandler
        val restoredXhr = startedXhr.doOnError(androidx.media3.common.DispatchingFunction(errorMapper, 26))

        val erroredXhr = ErrorsHandler(uploader)
        val errorHandler = androidx.media3.common.q(erroredXhr, 23)
        @Suppress("UNCHECKED_CAST")
        val erroredFlow = restoredXhr.toFlowable().retryWhen { errorHandler.apply(it) as Publisher<Any> }

        // The request yields one value, so singleOrError turns the retried stream back into a
        // Single; a completion without a value becomes an error here.
        val flowableBuffer = erroredFlow.singleOrError()
            .observeOn(EventUploader.uploadScheduler)

        val successHandler = Upload2SuccessHandler(uploader, result)
        val successAction = androidx.media3.common.s_2(successHandler, 26)
        val doOnSuccess = flowableBuffer.doOnSuccess(successAction)

        val eventsLogger = ConstantListSupplier(result)
        val logAction = CallbackDispatcher(eventsLogger, 27)
        @Suppress("UNCHECKED_CAST")
        val doOnComplete = doOnSuccess.map { logAction.apply(it) as List<EventRecord> }

        val doOnError = doOnComplete.toFlowable()

        val successContinues = ContinueUploadHandler(uploader, dao)
        val successMapper = androidx.media3.common.c0_2(successContinues, 29)
        val ignoreState = doOnError.doOnNext(successMapper)

        val nextCycle = DeferredTask(uploader, 1)
        // concatArray subscribes to the deferred next cycle only after this batch completes;
        // Flowable.defer builds that cycle only at subscription, and an upload error stops the
        // chain before it.
        return Flowable.concatArray(ignoreState, Flowable.defer(nextCycle))
    }
}
