// Stand-in for the FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingBackgroundService {
    public static void a(android.content.Intent a, java.util.concurrent.CountDownLatch b) {}
}
