/*
 * Logs for the ads code through a java.util.logging Logger that writes to logcat. Nothing is
 * logged until setup has set logger; calls made before that are silently dropped. Each log call
 * queues a LogRecordTask carrying a severity index on one background thread. Records are then
 * formatted by LogFormatter and printed at the matching Android priority.
 */
package logging

import android.content.Context
import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

object AdsLog {
    val LEVEL_NAMES = arrayOf("V", "D", "I", "W", "E", "WTF")
    val LEVEL = object : Level(
        ("default"), (2629), "guru.ads.fusion"
    ) {}

    @Volatile
    var logger: Logger? = null
    val initialized = AtomicBoolean(false)

    /**
     * Using a single thread keeps log tasks running in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(LogThreadFactory())

    // Severities are indexes into LEVEL_NAMES.

    /**
     * Sets the logger once: records go to logcat through LogFormatter, all levels in debug mode,
     * warnings and errors otherwise.
     */
    fun setup(context: Context, debug: Boolean) {
        // Only the first call configures the logger; later calls return at once, even if they pass
        // a different debug flag.
        if (!initialized.compareAndSet(false, true)) return
        logger = Logger.getLogger("guru.ads.fusion").apply {
            // Without parent handlers, records are not printed a second time through the root
            // logger.
            useParentHandlers = false
            level = if (debug) Level.ALL else Level.WARNING
            addHandler(object : Handler() {
                init { formatter = LogFormatter() }
                override fun publish(record: LogRecord) {
                    // The severity comes from the record's first parameter and defaults to 2.
                    // Adding 2 maps it onto Android priorities: index 3 gives 5, which is
                    // Log.WARN.
                    val severity = (record.parameters?.firstOrNull() as? Int) ?: 2
                    Log.println(severity + 2, record.loggerName ?: "FusionAds", formatter.format(record))
                }
                override fun flush() {}
                override fun close() {}
            })
        }
    }

    fun d(tag: String, message: String) = logDebug(tag, message)
    fun debug(tag: String, message: String) = logDebug(tag, message)
    fun info(tag: String, message: String) = logInfo(tag, message)
    fun w(tag: String, message: String, t: Throwable? = null) = logWarning(tag, message, t)
    fun warn(tag: String, message: String, t: Throwable?) = logWarning(tag, message, t)

    fun logError(tag: String, message: String, t: Throwable?) {
        // The logger is read once per call, so a null logger skips queueing entirely.
        logger?.let {
            executor.execute(LogRecordTask(it, tag, 4, message, t))
        }
    }

    fun logWarning(tag: String, message: String, t: Throwable? = null) {
        logger?.let {
            executor.execute(LogRecordTask(it, tag, 3, message, t))
        }
    }

    fun logDebug(tag: String, message: String) {
        logger?.let {
            executor.execute(LogRecordTask(it, tag, 1, message, null))
        }
    }

    fun logInfo(tag: String, message: String) {
        logger?.let {
            executor.execute(LogRecordTask(it, tag, 2, message, null))
        }
    }
}
