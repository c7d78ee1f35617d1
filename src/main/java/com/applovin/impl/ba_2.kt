/*
 * Handles create_log by registering a named java.util.logging Logger that writes through a
 * rotating FileHandler in the plugin's log directory.
 */
package com.applovin.impl

import app.logging2.LogChannelPlugin
import app.logging2.RecordFormatter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.logging.FileHandler
import java.util.logging.Logger

/** R8 merged lambda of the persistent-log channel; mode 11 (the one used): create_log. */
class ba_2(private val target: Any?, private val call: Any?, private val result: Any?, private val mode: Int) : Runnable {
    override fun run() {
        val plugin = target as LogChannelPlugin
        val methodCall = call as MethodCall
        val reply = result as MethodChannel.Result
        val logName = methodCall.argument<String>("log_name")
        // A missing or empty log_name is an argument error, and nothing is created.
        if (logName.isNullOrEmpty()) {
            reply.error("INVALID_ARGUMENTS", "Invalid arguments", null)
            return
        }
        // A log that already exists is kept as it is.
        if (plugin.loggers[logName] == null) {
            // %g is the generation number, so with the defaults up to 2 files of 1 MiB rotate;
            // append is true, so an existing file keeps its content.
            val handler = FileHandler(File(plugin.logger.value, "$logName.%g.log").path,
                methodCall.argument<Int>("size_limit") ?: 1024 * 1024, methodCall.argument<Int>("count") ?: 2, true)
            handler.formatter = RecordFormatter()
            handler.level = LogChannelPlugin.DEFAULT_LEVEL
            val logger = Logger.getAnonymousLogger()
            // With parent handlers turned off, records go only to this file and not to the root
            // logger's handlers.
            logger.useParentHandlers = false
            logger.addHandler(handler)
            plugin.loggers[logName] = logger
        }
        // Answers true both for a new log and for one that is already registered.
        reply.success(true)
    }
}
