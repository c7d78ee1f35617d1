/*
 * Wraps a Flutter event sink and forwards each ad event to Dart as a success event.
 */
package ads.flutter

import platform.FusionAdsPlatformEvent as AdEvent
import io.flutter.plugin.common.EventChannel

class EventSinkHolder<T>(val sink: EventChannel.EventSink) {
    fun sendEvent(event: AdEvent) {
        sink.success(event)
    }
}
