/*
 * Writes log calls to a file in the app cache, one timestamped line each with tag, message and any
 * throwable's text.
 */
package debuglog

import android.content.Context
import android.util.Log
import log.LogTree
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Appends the SDK's log to `<cacheDir>/guru_analytics/analytics.log`; below INFO only when [debug]. */
class FileLogTree(private val context: Context, private val debug: Boolean) : LogTree {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun logFile(): File = File(File(context.cacheDir, "guru_analytics").apply { mkdirs() }, "analytics.log")

    @Synchronized
    override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        if (!debug && priority < Log.INFO) return
        // Write failures are swallowed so logging never throws; the method is synchronized since
        // SimpleDateFormat is not thread-safe and appends must not interleave.
        runCatching { logFile().appendText("${format.format(Date())} $tag: $message${t?.let { " $it" } ?: ""}\n") }
    }
}
