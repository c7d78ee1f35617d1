/*
 * Stores analytics events on one worker thread and signals forced uploads. recordEvent inserts
 * each event, keeps a saved delivered count, and pushes a scene name into sceneSubject.
 * flushPending runs the events in pendingEvents through recordEvent and sets forceUploading. init
 * must run before either of them, because it sets the lateinit fields.
 */
package guru.core.analytics.impl

import config.AnalyticsConfig
import android.content.Context
import android.os.SystemClock
import config.EventPriority
import analytics.sdk.TimedEvent
import androidx.media3.exoplayer.audio.b_2
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.model.EventItem
import guru.analytics.core.AnalyticsInfo
import io.reactivex.subjects.PublishSubject
import log.Logger
import network.NetworkStatus as NetworkMonitor
import app.preferences.EventPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 事件持久化与日切逻辑：
 * - [recordEvent]：写入数据库/累计计数并处理紧急触发；
 * - [nextDailySeq]：日切并产出 seq。
 */
data object EventSink {
    /**
     * nextDailySeq also reads this field, so it needs init to have run as well.
     */
    lateinit var preferencesManager: EventPrefs
    val sceneSubject: PublishSubject<String> = PublishSubject.create()
    val pendingEvents: ConcurrentLinkedDeque<TimedEvent> = ConcurrentLinkedDeque<TimedEvent>()
    val forceUploading: AtomicBoolean = AtomicBoolean(false)
    /**
     * There is only one worker, so queued deliverEvent and flushPending tasks run in the order
     * they were sent, never at the same time.
     */
    val executor = Executors.newSingleThreadExecutor()
    val flushing = AtomicBoolean(false)
    val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
    lateinit var sessionState: NetworkMonitor
    /**
     * Once this is set, nextDailySeq returns the same value for the rest of the process.
     */
    var cachedUploadCount: Int? = null

    /** 记录单条事件：写入数据库并累计计数，紧急事件或每满 32 条时触发强制上传。 */
    fun recordEvent(item: EventItem, priority: EventPriority, timestamp: Long) {
        val record = AnalyticsInfo.buildEvent(item, 0, timestamp).copy(priority = priority.value)
        GuruAnalyticsDatabase.instance!!.eventDao().insert(record)
        // When no count has been saved it counts as 0, so the first event gets 1.
        val count = (preferencesManager.eventCountDelivered ?: 0) + 1
        preferencesManager.eventCountDelivered = count
        AnalyticsConfig.deliveredTotal = count
        AnalyticsConfig.deliveredCount++
        if (priority.value == 0) {
            // Priority 0 is checked first, so an urgent event never also sends DELIVERED.
            EventUploader.likeLogError("EMERGENCE: ${item.eventName} forceUpload")
            sceneSubject.onNext("EMERGENCE")
        } else if ((count and 0x1f) == 31) {
            // This is reached when the low five bits of count are all set: 31, 63 and 95 qualify,
            // but 32 and 64 do not.
            EventUploader.likeLogError("Already delivered $count events!! forceUpload")
            sceneSubject.onNext("DELIVERED")
        }
    }

    fun init(context: Context, host: String) {
        preferencesManager = EventPrefs.getInstance(context)
        sessionState = NetworkMonitor.getInstance(context)
        Logger.d("EventSink init host:$host")
    }

    /** Records the event now once uploading has started, else keeps it until [flushPending]. */
    fun deliverEvent(item: EventItem, options: EventPriority) = executor.execute(b_2(23, item, options))

    /** Records the events kept before uploading started, dated when they were logged. */
    fun flushPending() = executor.execute {
        // The flag is never reset, so only the first flushPending call empties the queue and later
        // calls return at once.
        if (!flushing.compareAndSet(false, true)) return@execute
        forceUploading.set(true)
        while (true) {
            val event = pendingEvents.poll() ?: break
            // The timestamp passed is elapsedRealtime minus startTime; for example, 8000 - 5000
            // gives 3000.
            recordEvent(event.item, event.options, SystemClock.elapsedRealtime() - event.startTime)
        }
    }

    fun deliverProperty(key: String, value: String) {
        AnalyticsInfo.appParams.value?.put(key, value)
    }

    fun removeProperties(keys: Set<String>) {
        keys.forEach { AnalyticsInfo.appParams.value?.remove(it) }
    }

    fun forceUpload(scene: String) = sceneSubject.onNext(scene)

    /** 返回当日序号：日期变化时从 1 开始，否则在已存计数上加 1；结果在进程内缓存。 */
    fun nextDailySeq(): Int {
        val cached = cachedUploadCount
        return if (cached != null) {
            cached
        } else {
            val lastDay = preferencesManager.sessionDate ?: ""
            val date = Date()
            // If the saved day key is different or missing, the count restarts at 1 and today's
            // key is saved. If the key matches and the saved count is 4, the result is 5.
            val n = if (lastDay != (dayFormat.format(date))) {
                preferencesManager.sessionDate = dayFormat.format(date)
                1
            } else {
                (preferencesManager.sessionCount ?: 0) + 1
            }
            preferencesManager.sessionCount = n
            cachedUploadCount = n
            n
        }
    }
}
