/*
 * Formats each log record as one line with a timestamp, the process id, the thread id and the
 * formatted message, ending with a newline; a null record gives an empty string.
 */
package logging

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.logging.Formatter
import java.util.logging.LogRecord

class LogFormatter : Formatter() {
    private val dateFormat = SimpleDateFormat("yyyyMMdd'T'HH:mm:ss.SSS", Locale.getDefault())

    override fun format(record: LogRecord?): String {
        if (record == null) {
            return ""
        }
        val timestamp = dateFormat.format(record.millis)
        val message = formatMessage(record)
        // This is the thread that runs format, which need not be the thread that created the
        // record.
        val threadId = Thread.currentThread().id
        val pid = android.os.Process.myPid()
        return "$timestamp $pid $threadId $message\n"
    }
}
