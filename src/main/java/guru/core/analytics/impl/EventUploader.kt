/*
 * Reads pending events through the event DAO, splits them into batches and sends them through the
 * given repository; it also starts an upload session and reports it to the server. Reading and
 * sending are subscribed on uploadScheduler and results are observed on dbScheduler. These are two
 * single-thread schedulers shared by every instance. AnalyticsConfig.uploading is raised before
 * each upload stream is built, the enabled flag can cut a batch stream short, and the companion's
 * sessionActive turns true once the session_active event is sent.
 */
package guru.core.analytics.impl

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.media3.common.v_2
import androidx.media3.exoplayer.video.o_2
import config.AnalyticsConfig
import analytics.db.EventDao
import analytics.network.EventSender as GuruRepository
import analytics.network.RequestBodyEncoder as EventEncoder
import analytics.sdk.BatchChunker
import analytics.sdk.BatchPipelineFunction
import analytics.sdk.BatchUploadCallable
import analytics.sdk.DaoLookupFunction
import analytics.sdk.LoadFallbackFunction
import analytics.sdk.NonEmptyCollectionCheck
import analytics.sdk.NonEmptyListFilter
import entity.EventRecord as EventEntity
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.model.EventItem
import guru.analytics.core.AnalyticsInfo
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import log.Logger
import network.NetworkStatus
import app.preferences.EventPrefs
import analytics.sdk.AnalyticsSdk
import analytics.sdk.LogChannelHandler
import analytics.sdk.ValidationResultLogger
import app.bridge2.DispatchingCallback
import tracking.AnalyticsError
import tracking.AnalyticsTracker
import org.reactivestreams.Publisher
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class EventUploader(
    private val context: Context,
    val batchSize: Int,
    val maxAgeMillis: Long,
    val maxBatchCount: Int,
    val repository: GuruRepository
) {
    /**
     * Being lazy, EventPrefs.getInstance runs only on the first read of settings, and later reads
     * return the same object.
     */
    private val settingsLazy = lazy { EventPrefs.getInstance(context) }

    /**
     * Lazy access when needed
     */
    val settings: EventPrefs get() = settingsLazy.value

    /**
     * NetworkAvailabilityChecker reads this value to find the active network.
     */
    internal val networkInfoLazy = lazy {
        NetworkStatus.getInstance(context)
    }

    val disposables = CompositeDisposable()
    val isUploading = AtomicBoolean(false)
    /**
     * When false, uploadEvents stops taking batches at takeWhile and NetworkAvailabilityChecker
     * reports that no upload may run.
     */
    internal var enabled = true

    var forceUpload: Boolean = false
    /**
     * Delegated to forceUpload through its property reference, so both names read and write one
     * backing field.
     */
    var serialUpload by ::forceUpload

    /**
     * defer builds a fresh BatchUploadCallable per subscription. Work starts on uploadScheduler
     * and results arrive on dbScheduler. The uploading flag is set here and never cleared in this
     * class.
     */
    fun uploadEvents2(): Flowable<List<EventEntity>> {
        // The !! throws NullPointerException if the database has not been initialized;
        // AnalyticsWorker initializes it before calling here.
        val dao = GuruAnalyticsDatabase.instance!!.eventDao()
        AnalyticsConfig.uploading = true
        UploadLogger.logInfo("uploadEvents2: $batchSize")
        @Suppress("UNCHECKED_CAST")
        return Flowable.defer { BatchUploadCallable(this, dao).call() as Publisher<List<EventEntity>> }
            .subscribeOn(uploadScheduler).observeOn(dbScheduler)
    }

    // --- Main API ---

    fun uploadEvents(limit: Int): Flowable<List<EventEntity>> {
        val dao = GuruAnalyticsDatabase.instance!!.eventDao()
        AnalyticsConfig.uploading = true
        UploadLogger.logInfo("uploadEvents: $limit")

        // Loads up to limit events and replaces a load error with LoadFallbackFunction's list; it
        // then splits the list into batches and drops empty ones. takeWhile checks enabled per
        // batch on dbScheduler and cancels the rest once it is false. flatMapSingle subscribes to
        // each batch's Single without waiting for earlier ones, and only non-empty results reach
        // BatchUploadSuccessHandler; the worker passes 500 as limit.
        @Suppress("UNCHECKED_CAST")
        return Flowable.just(limit)
            .map { DaoLookupFunction(dao)(it) as List<EventEntity> }
            .onErrorReturn { LoadFallbackFunction(this, dao)(it) as List<EventEntity> }
            .flatMap { BatchChunker(this)(it) as Flowable<List<EventEntity>> }
            .filter { NonEmptyListFilter(it) }
            .subscribeOn(uploadScheduler)
            .observeOn(dbScheduler)
            .takeWhile { enabled }
            .flatMapSingle(v_2(BatchPipelineFunction(this), 26) as Function<List<EventEntity>, Single<List<EventEntity>>>)
            .filter { NonEmptyCollectionCheck(it) }
            .doOnNext { BatchUploadSuccessHandler(dao)(it) }
    }

    /**
     * Starts the upload daemon (video.o_2 mode 16): records the pending events, then uploads every [maxAgeMillis]
     * seconds once the first forced upload (a priority-0 event, every 32nd event, the periodic worker) has come.
     */
    fun startSession(startUploadDelayInSecond: Long?) {
        // Set before the daemon starts; no code in this class clears it.
        isUploading.set(true)
        o_2(16, this, startUploadDelayInSecond).run()
        // Runs the same validation step as AnalyticsWorker on uploadScheduler; its Pair result and
        // any error are only logged, so a failure does not stop the session start.
        Single.create(DispatchingCallback(this, 0)).subscribeOn(uploadScheduler)
            .subscribe({ ValidationResultLogger(it as Pair<*, *>) }, { UploadLogger.logError("validateEvents error: $it") })
        logSessionActive()
        // Set right after logSessionActive subscribes, before the send completes on the io
        // scheduler, so it does not mean the server accepted the event.
        AnalyticsConfig.sessionStarted = true
    }

    // --- Session Start ---

    fun logSessionActive() {
        val params = mapOf(
            Pair("uploaded", AnalyticsConfig.uploadedCount),
            Pair("total", AnalyticsConfig.totalCount),
            Pair("uid", AnalyticsInfo.getStoredId("uid").orEmpty()),
            Pair("fid", AnalyticsInfo.getStoredId("firebaseId").orEmpty()),
            Pair("method", "start"),
            Pair("server", AnalyticsConfig.server)
        )

        val item = EventItem("session_active", "success", params = params)

        val entity = AnalyticsInfo.buildEvent(item, 5)
        val compressed = EventEncoder.encode(listOf(entity))

        // A failure in send or in the doOnSuccess block becomes false and schedules ActiveWorker,
        // so neither reaches the subscriber's error handler.
        repository.send(compressed)
            .map { true }
            .doOnSuccess { success ->
                Logger.root.warn("active success! $success")
                UploadLogger.logEntity(entity)
                AnalyticsTracker.instance.dispatch(AnalyticsError.EVENT_SESSION_ACTIVE, null)
                // Written on the io thread; @Volatile on the companion field makes the write
                // visible to other threads.
                sessionActive = true
            }
            .onErrorReturn {
                dispatchActiveWorker()
                false
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, LogChannelHandler(SessionActiveErrorLogger))
    }

    fun dispatchActiveWorker() {
        Logger.root.info("dispatchActiveWorker...")
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // The worker needs a connected network and first runs after 5 seconds; if it asks to
        // retry, its waits grow linearly from 1 minute.
        val request = OneTimeWorkRequest.Builder(ActiveWorker::class.java).setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES).addTag("SessionActive").setConstraints(constraints).setInitialDelay(5, TimeUnit.SECONDS).build()
        runCatching {
            // KEEP leaves any pending or running SessionActive work in place, so repeated failures
            // enqueue at most one request; an exception from WorkManager is logged, not thrown.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("SessionActive", ExistingWorkPolicy.KEEP, request)
        }.onFailure { error ->
            Logger.tag("EventEngine").warn("dispatchActiveWorker error: $error")
        }
    }

    // --- Logging ---

    object UploadLogger {
        fun logInfo(message: String, vararg args: Any) {
            // Messages are dropped unless the SDK instance reports isLoaded.
            if (AnalyticsSdk.instance.isLoaded()) Logger.tag("UploadEvents").debug(message, *args)
        }

        fun logError(message: String, vararg args: Any) {
            if (AnalyticsSdk.instance.isLoaded()) Logger.tag("UploadEvents").warn(message, *args)
        }

        fun logEntity(entity: EventEntity) {
            // Formatted as year-month-day hour:minute:second in the default locale.
            val timestamp = timestampFormat.format(entity.timestamp)
            Logger.root.verbose("[$timestamp] ${entity.event} ${entity.id}")
        }
    }

    object SessionActiveErrorLogger : (Any?) -> Unit {
        override fun invoke(error: Any?) = UploadLogger.logError("logSessionActive stream error: $error")
    }

    companion object {
        val uploadLogger get() = UploadLogger
        val logger get() = Logger
        fun likeLogInfo(message: String) = UploadLogger.logInfo(message)
        fun likeLogError(message: String) = UploadLogger.logError(message)
        fun likeLogEntity(entity: EventEntity) = UploadLogger.logEntity(entity)

        /**
         * Each scheduler wraps its own single-thread executor, so tasks on it run one at a time in
         * submission order.
         */
        @JvmField
        val dbScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

        @JvmField
        val uploadScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

        @JvmField
        val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        @Volatile
        var sessionActive = false
    }
}
