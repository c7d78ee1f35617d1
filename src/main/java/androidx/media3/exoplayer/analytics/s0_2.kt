/*
 * Serves analytics listener sets, a task completion, a checked function and a single-value
 * callback, all built on two untyped payloads and an integer kind. Each method casts first and
 * second to the types its target expects and forwards them. Only invoke branches on kind, and it
 * picks between two separate analytics stacks. When a task completes, the outcome is handed back
 * through the bridge's main handler rather than being answered in place.
 */
package androidx.media3.exoplayer.analytics

import androidx.media3.common.util.ListenerSet

import bridge.TaskBridge

import com.lormetix.adn.a.D
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.smaato.sdk.video.fi.CheckedFunction
import com.smaato.sdk.video.fi.CheckedFunctionUtils

import io.bidmachine.media3.common.MediaMetadata
import io.flutter.plugin.common.MethodChannel

// One holder for several callbacks; kind picks the call where an interface is shared.
class s0_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ListenerSet.Event<Any?>, OnCompleteListener<Any?>, io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    com.lormetix.adn.d.p.a_2, CheckedFunction<Any?, Any?> {

    /**
     * Both payloads must be checked functions. They go to the helper together with the input.
     */
    override fun apply(input: Any?): Any? =
        CheckedFunctionUtils.a(
            first as CheckedFunction<*, *>?,
            second as CheckedFunction<*, *>?,
            input
        )

    /**
     * kind 0 reports an exception to the first analytics stack. kind 2 reports metadata to the
     * second stack. Any other kind, for example 1, reports an exception to the second stack, so
     * second must match the kind chosen.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> DefaultAnalyticsCollector.s0(
                first as AnalyticsListener.EventTime?,
                second as Exception?,
                listener as AnalyticsListener?
            )

            2 -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.j0(
                first as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime?,
                second as MediaMetadata?,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener?
            )

            else -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.C(
                first as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime?,
                second as Exception?,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener?
            )
        }
    }

    /**
     * first must be the bridge and second the Flutter result, which may be null. Both outcomes are
     * posted to the bridge's main handler instead of running on the thread that completed the
     * task.
     */
    override fun onComplete(task: Task<Any?>) {
        val successful = task.isSuccessful
        val bridge = first as TaskBridge
        val result = second as MethodChannel.Result?
        if (successful) {
            // A null task result is stored as the empty string. The value is set before the post
            // so that the posted runnable sees it.
            bridge.lastValue = (task.result as String?) ?: ""
            bridge.mainHandler.post(androidx.media3.exoplayer.offline.f(13, result, bridge))
        } else {
            bridge.mainHandler.post(androidx.media3.exoplayer.offline.g_2(10, result, task))
        }
    }

    /**
     * Forwards both payloads with the callback value to a static helper; kind is ignored.
     */
    override fun a(value: Any?) {
        com.lormetix.adn.l.c.a(
            first as com.lormetix.adn.l.b_2.a_2?,
            second as D?,
            value as com.lormetix.adn.l.b_2?
        )
    }
}
