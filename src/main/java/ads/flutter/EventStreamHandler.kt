/*
 * Links a Flutter event channel to the listener adapter: listening stores a new sink holder on it,
 * and cancelling ends the current stream and then clears that holder.
 */
package ads.flutter

import platform.FusionAdsPlatformEvent as AdEvent
import io.flutter.plugin.common.EventChannel

class EventStreamHandler<T>(val wrapper: AdListenerAdapter) : EventChannel.StreamHandler {
    override fun onCancel(arguments: Any?) {
        with(wrapper) {
            sink?.sink?.endOfStream()
            sink = null
        }
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        with(wrapper) {
            sink = EventSinkHolder<AdEvent>(events)
        }
    }
}
