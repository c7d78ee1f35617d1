package guru.analytics

import android.os.Handler
import android.os.Looper
import tracking.AnalyticsError

/** Forwards each tracker event to Dart as `onAnalyticsCallback` on the main thread. */
class EventHandlerCallback(private val plugin: AnalyticsPlugin) : (AnalyticsError, Any?) -> Unit {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun invoke(error: AnalyticsError, info: Any?) {
        mainHandler.post(PluginTask(error.code, 0, plugin, info?.toString() ?: ""))
    }
}
