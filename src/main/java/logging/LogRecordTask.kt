package logging

import java.util.concurrent.ThreadFactory
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

/** One log call, run on the log thread: severity is an index into AdsLog.LEVEL_NAMES. */
class LogRecordTask(
    private val logger: Logger,
    private val tag: String,
    private val severity: Int,
    private val message: String,
    private val t: Throwable?
) : Runnable {
    override fun run() {
        val level = when (severity) { 0, 1 -> Level.FINE; 2 -> Level.INFO; 3 -> Level.WARNING; else -> Level.SEVERE }
        if (!logger.isLoggable(level)) return
        logger.log(LogRecord(level, "${AdsLog.LEVEL_NAMES[severity]}/$tag: $message").apply {
            loggerName = tag
            parameters = arrayOf(severity)
            thrown = t
        })
    }
}

/** Makes the single daemon thread that formats and writes the log records. */
class LogThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, "fusion-ads-log").apply { isDaemon = true }
}

/** The other names the SDK's files use for AdsLog. */
typealias GuruLog = AdsLog
typealias AdLog = AdsLog
typealias AdLogger = AdsLog
