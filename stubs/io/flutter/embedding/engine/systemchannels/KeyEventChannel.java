// Stand-in for the Flutter embedding (not served): key event channel (only the members this app calls).
package io.flutter.embedding.engine.systemchannels;

import java.util.Map;

public class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }

    /** Reply from the framework to a key event: Boolean, or a Map with "handled"; anything else is unhandled. */
    public static void a(EventResponseHandler handler, Object reply) {
        boolean handled = false;
        if (reply instanceof Boolean) {
            handled = (Boolean) reply;
        } else if (reply instanceof Map) {
            handled = Boolean.TRUE.equals(((Map<?, ?>) reply).get("handled"));
        }
        handler.onFrameworkResponse(handled);
    }
}
