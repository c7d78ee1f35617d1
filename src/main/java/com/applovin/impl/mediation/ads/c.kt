package com.applovin.impl.mediation.ads

import app.logging2.LogChannelPlugin
import app.logging2.PrefixFilenameFilter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** R8 merged lambda of the persistent-log channel; mode 5 (the one used): clear_log. */
class c(private val target: Any?, private val call: Any?, private val result: Any?, private val mode: Int) : Runnable {
    override fun run() {
        val plugin = target as LogChannelPlugin
        // Without log_name every file in the log root goes. Pending writes finish first; a cleared
        // log is closed and must be created again.
        val prefix = (call as MethodCall).argument<String>("log_name") ?: ""
        plugin.executor.submit {}.get()
        plugin.loggers.keys.filter { it.startsWith(prefix) }.forEach { name ->
            plugin.loggers.remove(name)?.handlers?.forEach { it.close() }
        }
        val files = plugin.logger.value.listFiles(PrefixFilenameFilter(prefix)) ?: emptyArray()
        for (file in files) {
            if (!file.name.endsWith(".lck")) file.delete()
        }
        (result as MethodChannel.Result).success(true)
    }
}
