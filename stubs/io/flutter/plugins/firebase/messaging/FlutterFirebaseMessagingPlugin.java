// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.messaging;

/**
 * Empty bodies never complete a passed TaskCompletionSource, so its Task stays pending.
 */
public class FlutterFirebaseMessagingPlugin {
    public static void d(FlutterFirebaseMessagingPlugin a, com.google.android.gms.tasks.TaskCompletionSource b) {}
    public static void n(com.google.android.gms.tasks.TaskCompletionSource p0) {}
    public static void c(java.util.Map<String, Object> a, com.google.android.gms.tasks.TaskCompletionSource<Void> b) {}
    public static void j(FlutterFirebaseMessagingPlugin a, com.google.android.gms.tasks.TaskCompletionSource b) {}
    public static void m(java.util.Map p0, com.google.android.gms.tasks.TaskCompletionSource p1) {}
    public static void e(java.util.Map a, com.google.android.gms.tasks.TaskCompletionSource b) {}
}
