/*
 * Registers a Flutter method channel for persistent logging, handing itself to the channel
 * handler, and holds what that handler works with: a main-thread Handler, one background thread, a
 * log directory made lazily and a map of named loggers.
 */
package app.logging2

import android.content.Context
import android.os.Handler
import android.os.Looper
import analytics.sdk.LogChannelHandler
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger

class LogChannelPlugin(private val context: Context, messenger: BinaryMessenger) {
    /**
     * The companion is itself a Level with value 2627, whose third argument is the resource bundle
     * name; DEFAULT_LEVEL exposes it.
     */
    companion object : Level("default", 2627, "app.guru.log") {
        @JvmField
        val DEFAULT_LEVEL: Level = this
    }

    private val channel = MethodChannel(messenger, "app.guru.persistent.LOG")

    init {
        // Properties declared below are set only after this block runs, so LogChannelHandler must
        // not read them while it is being constructed.
        channel.setMethodCallHandler(LogChannelHandler(this))
    }

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The log root directory, created on first use, not at construction.
     */
    @JvmField
    val logger: Lazy<File> = lazy { File(context.filesDir, "persistent_log").apply { mkdirs() } }

    @JvmField
    val loggers = HashMap<String, Logger>()
}
