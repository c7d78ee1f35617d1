// Stand-in for the Flutter embedding (not served): key channel responder (only the members this app calls).
package io.flutter.embedding.android;

public class KeyChannelResponder {
    /** Passes the framework's answer for a key event on to the keyboard manager's callback. */
    public static void a(KeyboardManager.Responder.OnKeyEventHandledCallback callback, boolean isEventHandled) {
        if (callback != null) callback.onKeyEventHandled(isEventHandled);
    }
}
