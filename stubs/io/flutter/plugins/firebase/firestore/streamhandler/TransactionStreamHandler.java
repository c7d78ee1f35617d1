// Stand-in for the FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.firestore.streamhandler;

public class TransactionStreamHandler {
    public static void a(io.flutter.plugin.common.EventChannel.EventSink a, java.util.HashMap b) {}
}
