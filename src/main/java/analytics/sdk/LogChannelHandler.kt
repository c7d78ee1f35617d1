/*
 * Adapts one target object to three callback interfaces, and each method casts target to the type
 * it needs, so only the interface matching the given target can be used. onMethodCall routes
 * Flutter channel calls for a LogChannelPlugin onto the plugin's main handler. Each of four known
 * method names posts its own runnable, and every other name, including null, posts SwitchTask.
 */
package analytics.sdk

import app.bridge.ActionRunnable
import app.bridge.SwitchTask
import com.applovin.impl.ba_2
import guru.core.analytics.impl.EventUploader
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.logging2.LogChannelPlugin

internal class LogChannelHandler(
    private val target: Any
) : io.reactivex.functions.Consumer<Any?>, MethodChannel.MethodCallHandler, com.lormetix.adn.d.p.a_2<Any?> {
    override fun a(t: Any?) {
        com.lormetix.adn.l.c.c(
            target as com.lormetix.adn.l.b_2.a_2,
            t as com.lormetix.adn.l.b_2
        )
    }

    override fun accept(t: Any?) {
        val consumer = target as EventUploader.SessionActiveErrorLogger
        consumer.invoke(t)
    }

    /**
     * Each branch returns after posting, so the fallback post at the end runs only for unmatched
     * or null methods.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val plugin = target as LogChannelPlugin
        val method: String? = call.method
        val handler = plugin.mainHandler
        if (method != null) {
            when (method) {
                "clear_log" -> {
                    handler.post(com.applovin.impl.mediation.ads.c(plugin, call, result, 5))
                    return
                }

                "log" -> {
                    handler.post(androidx.room.f(plugin, call, result, 6))
                    return
                }

                "get_log_root_dir" -> {
                    handler.post(ActionRunnable(plugin, call, result))
                    return
                }

                "create_log" -> {
                    handler.post(ba_2(plugin, call, result, 11))
                    return
                }
            }
        }
        handler.post(SwitchTask(22, result, call))
    }
}
