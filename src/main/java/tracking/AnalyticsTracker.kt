/*
 * Reports SDK state and failure events through a single process-wide tracker. Each report is
 * logged under the AnalyticsTracker tag and then passed, with its info object, to every callback
 * registered so far. Codes 1 to 9 are state events and codes 101 to 107 are failures. Each
 * reporting method calls track, and each companion accessor returns the same instance, so a
 * callback registered through one accessor sees events reported through any other.
 */
package tracking

import log.Logger
import java.util.concurrent.CopyOnWriteArrayList

/** The SDK's state and error events, reported to the app through the tracker's callbacks. */
enum class AnalyticsError(val code: Int) {
    STATE_INITIALIZED(1), STATE_START_WORK(2), PERIODIC_WORK_ENQUEUE(3), ENABLE_UPLOAD(4), INIT_DEVICE_INFO(5),
    EVENT_SESSION_ACTIVE(6), UPLOAD_SUCCESS(7), DELETE_EXPIRED(8), CRONET_INIT_SUCCESS(9),
    UPLOAD_FAIL(101), ERROR_API(102), ERROR_ZIP(103), ERROR_LOAD_MARK(104), CRONET_INIT_FAIL(105),
    CRONET_INIT_EXCEPTION(106), ERROR_CRONET_INTERCEPTOR(107),
}

/** Logs each reported event and hands it to every registered callback. */
class AnalyticsTracker private constructor() {
    /**
     * A copy-on-write list lets registerCallback run while track is iterating on another thread;
     * that iteration keeps the snapshot it started with.
     */
    private val callbacks = CopyOnWriteArrayList<(AnalyticsError, Any?) -> Unit>()

    fun registerCallback(callback: (AnalyticsError, Any?) -> Unit) {
        callbacks += callback
    }

    fun track(error: AnalyticsError, info: Any?) {
        Logger.tag("AnalyticsTracker").d("$error: $info")
        // runCatching drops an exception from one callback, so the callbacks after it still get
        // the event.
        callbacks.forEach { runCatching { it(error, info) } }
    }

    fun trackError(error: AnalyticsError, info: Any?) = track(error, info)
    fun report(error: AnalyticsError, info: Any?) = track(error, info)
    fun logError(error: AnalyticsError, info: Any?) = track(error, info)
    fun dispatch(error: AnalyticsError, info: Any?) = track(error, info)
    fun reportError(error: AnalyticsError, info: Any?) = track(error, info)
    fun reportEvent(error: AnalyticsError, info: Any?) = track(error, info)

    companion object {
        @JvmField
        val instance = AnalyticsTracker()
        val tracker get() = instance
        val instanceHolder get() = instance

        @JvmStatic
        fun getInstance() = instance
        fun get() = instance
        fun instance() = instance
    }
}
