/*
 * Shared helpers for the message channels and for checks: argument and rounding checks throw on
 * failure, thrown errors become a three-entry reply list, and threads start only on request.
 */
package launchargs

import android.util.Log
import kotlin.concurrent.thread

object ApiUtils {

    fun checkNonNegative(value: Long, name: String) {
        require(value >= 0L) { "$name ($value) must be >= 0" }
    }

    fun checkRounding(rounded: Boolean) {
        if (!rounded) {
            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }
    }

    /**
     * For example, an IllegalStateException gives its simple name, its toString text, and then its
     * cause joined with its stack trace.
     */
    fun errorDetails(exception: Throwable): List<String?> {
        return if (exception is PlaceholderException) {
            listOf(null, null, null)
        } else {
            listOf(
                exception.javaClass.simpleName,
                exception.toString(),
                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
            )
        }
    }

    @JvmOverloads
    fun startThread(start: Boolean = true, block: () -> Unit) {
        val thread = thread(start = false, block = block)

        if (start) {
            thread.start()
        }
    }
}
