package guru.core.analytics.impl

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import config.AnalyticsConfig
import entity.EventEntity
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.model.EventItem
import guru.analytics.core.AnalyticsInfo
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import log.Logger
import network.EventEncoder
import network.NetworkStatus
import app.preferences.EventPrefs
import repository.GuruRepository
import analytics.sdk.AnalyticsSdk
import tracking.AnalyticsError
import tracking.AnalyticsTracker
import upload.BatchUploader
import upload.EventBatchLoader
import upload.LocalDispatcher
import upload.NonEmptyFilter
import upload.PendingEventsSource
import upload.UploadBatchSource
import upload.UploadGate
import upload.UploadResultFilter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Uploads stored events through the repository. The batch limits come from the constructor.
 */
class EventUploader(
    private val context: Context,
    private val batchSize: Int,
    private val maxAgeMillis: Long,
    private val maxBatchCount: Int,
    private val repository: GuruRepository
) {
    /**
     * Lazy, so the prefs are not fetched until settings is first read.
     */
    private val settingsLazy = lazy { EventPrefs.getInstance(context) }

    /**
     * Lazy access when needed
     */
    val settings: EventPrefs get() = settingsLazy.value

    internal val networkInfoLazy = lazy {
        NetworkStatus.getInstance(context)
    }

    private val disposables = CompositeDisposable()
    private val isUploading = AtomicBoolean(false)
    internal var enabled = true
    private val dispatchLocal = LocalDispatcher(context)

    var forceUpload: Boolean = false

    /**
     * defer builds a fresh PendingEventsSource per subscription. Work starts on uploadScheduler
     * and results arrive on dbScheduler. The uploading flag is set here and never cleared in this
     * class.
     */
    fun uploadEvents2(): Flowable<List<EventEntity>> {
        val dao = GuruAnalyticsDatabase.instance!!.eventDao()
        AnalyticsConfig.uploading = true
        UploadLogger.logInfo("uploadEvents2: $batchSize")
        return Flowable.defer(PendingEventsSource(this, dao)).subscribeOn(uploadScheduler).observeOn(dbScheduler)
    }

    // --- Main API ---

    fun uploadEvents(limit: Int): Flowable<List<EventEntity>> {
        val dao = GuruAnalyticsDatabase.instance!!.eventDao()
        AnalyticsConfig.uploading = true
        UploadLogger.logInfo("uploadEvents: $limit")

        return Flowable.just(limit)
            .map(EventBatchLoader(dao))
            .flatMap(UploadBatchSource(this, dao))
            .filter(NonEmptyFilter)
            .subscribeOn(uploadScheduler)
            .observeOn(dbScheduler)
            .takeWhile(UploadGate(this))
            .flatMapSingle(BatchUploader(this))
            .filter(UploadResultFilter)
            .doOnNext(UploadStatsUpdater(dao))
    }

    // --- Session Start ---

    fun logSessionActive() {
        // Missing stored ids are sent as empty strings.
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

        // On success, sessionActive is set. Any upload error is turned into false and schedules
        // ActiveWorker, so the subscribe error handler sees only errors outside this chain.
        repository.uploadEvents(compressed)
            .map { true }
            .doOnSuccess { success ->
                Logger.root.warn("active success! $success")
                UploadLogger.logEntity(entity)
                AnalyticsTracker.instance.dispatch(AnalyticsError.EVENT_SESSION_ACTIVE, null)
                sessionActive = true
            }
            .onErrorReturn {
                dispatchActiveWorker()
                false
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { error -> UploadLogger.logError("logSessionActive stream error: $error") })
    }

    fun dispatchActiveWorker() {
        Logger.root.info("dispatchActiveWorker...")
        // Needs a connected network, starts after 5 s and backs off linearly from 1 minute.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequest.Builder(ActiveWorker::class.java).setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES).addTag("SessionActive").setConstraints(constraints).setInitialDelay(5, TimeUnit.SECONDS).build()
        // WorkManager.getInstance throws if WorkManager isn't initialized. The failure is only
        // logged.
        runCatching {
            // KEEP under a fixed unique name means repeated failures leave one pending request,
            // not several.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("SessionActive", ExistingWorkPolicy.KEEP, request)
        }.onFailure { error ->
            Logger.tag("EventEngine").warn("dispatchActiveWorker error: $error")
        }
    }

    // --- Logging ---

    object UploadLogger {
        /**
         * Both log helpers are silent unless debugMode is on.
         */
        fun logInfo(message: String, vararg args: Any) {
            if (AnalyticsSdk.instance.debugMode) Logger.tag("UploadEvents").debug(message, *args)
        }

        fun logError(message: String, vararg args: Any) {
            if (AnalyticsSdk.instance.debugMode) Logger.tag("UploadEvents").warn(message, *args)
        }

        fun logEntity(entity: EventEntity) {
            val timestamp = timestampFormat.format(entity.timestamp)
            Logger.root.verbose("[$timestamp] ${entity.event} ${entity.id}")
        }
    }

    companion object {
        /**
         * Single-thread executor: work scheduled here runs one task at a time, in order. The same
         * holds for uploadScheduler.
         */
        @JvmField
        val dbScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

        @JvmField
        val uploadScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

        @JvmField
        val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        /**
         * Volatile because it is written on an io thread and read elsewhere.
         */
        @Volatile
        var sessionActive = false
    }
}
