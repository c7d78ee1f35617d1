/*
 * Writes each record as its formatted message plus a newline; null yields an empty string.
 */
package app.logging2

import java.util.logging.Formatter
import java.util.logging.LogRecord

class RecordFormatter : Formatter() {

    override fun format(record: LogRecord?): String {
        record ?: return ""
        val message = formatMessage(record)
        return "$message\n"
    }
}
