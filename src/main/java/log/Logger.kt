/*
 * Sends each log line to logcat and to every planted LogTree. A LogTag formats the message, adds a
 * stack trace to the logcat copy, then loops over Logger's shared tree list. Logger is the default
 * tag, and tag, withTag and forTag make more tags that share the same trees.
 */
package log

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/** A log destination besides logcat, e.g. the debug log file. */
interface LogTree {
    /**
     * Receives the formatted text without the stack trace; the throwable is passed on its own, and
     * is null when there is none.
     */
    fun log(priority: Int, tag: String, message: String, t: Throwable?)
}

/** Logs under one tag to logcat and to every planted tree. */
open class LogTag(val tag: String) {
    fun log(message: String, vararg args: Any?) = emit(Log.DEBUG, message, args)
    fun v(message: String, vararg args: Any?) = emit(Log.VERBOSE, message, args)
    fun d(message: String, vararg args: Any?) = emit(Log.DEBUG, message, args)
    fun i(message: String, vararg args: Any?) = emit(Log.INFO, message, args)
    fun w(message: String, vararg args: Any?) = emit(Log.WARN, message, args)
    fun e(message: String, vararg args: Any?) = emit(Log.ERROR, message, args)
    /**
     * Logs the throwable's toString() as the message, with no format arguments.
     */
    fun e(t: Throwable) = emit(Log.ERROR, t.toString(), emptyArray(), t)
    fun verbose(message: String, vararg args: Any?) = v(message, *args)
    fun debug(message: String, vararg args: Any?) = d(message, *args)
    fun info(message: String, vararg args: Any?) = i(message, *args)
    fun warn(message: String, vararg args: Any?) = w(message, *args)
    fun error(message: String, vararg args: Any?) = e(message, *args)
    fun error(t: Throwable) = e(t)

    private fun emit(priority: Int, message: String, args: Array<out Any?>, t: Throwable? = null) {
        // String.format runs only when arguments are given, so a message containing '%' with no
        // arguments is logged unchanged; a message whose format does not match its arguments makes
        // format throw.
        val text = if (args.isEmpty()) message else message.format(*args)
        // For example, e(t) writes t.toString(), then a newline, then the stack trace, all as one
        // logcat entry.
        Log.println(priority, tag, if (t == null) text else text + '\n' + Log.getStackTraceString(t))
        Logger.trees.forEach { it.log(priority, tag, text, t) }
    }
}

/** The analytics SDK's logger. */
object Logger : LogTag("GuruAnalytics") {
    /**
     * A copy-on-write list, so trees can be planted from any thread while another thread's emit is
     * iterating; each iteration runs over a snapshot.
     */
    internal val trees = CopyOnWriteArrayList<LogTree>()
    val root: LogTag get() = this

    /**
     * Trees are never removed, and planting the same tree twice makes it receive every line twice.
     */
    fun plant(tree: LogTree) {
        trees += tree
    }

    fun tag(tag: String) = LogTag(tag)
    fun withTag(tag: String) = LogTag(tag)
    fun forTag(tag: String) = LogTag(tag)
}
