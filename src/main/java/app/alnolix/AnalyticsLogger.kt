package app.alnolix

import java.util.concurrent.CopyOnWriteArraySet

/** Receives the SDK's analytics events (the plugin forwards them to Dart). */
interface AnalyticsHandler {
    fun onEvent(name: String, params: Map<String, Any?>?)
}

/** Hands each analytics event of the SDK to the registered handlers. */
object AnalyticsLogger {
    val handlers = CopyOnWriteArraySet<AnalyticsHandler>()

    fun logEvent(name: String, vararg params: Pair<String, Any?>) = log(name, mapOf(*params))

    fun log(name: String, params: Map<String, Any?>) {
        handlers.forEach { it.onEvent(name, params) }
    }
}
