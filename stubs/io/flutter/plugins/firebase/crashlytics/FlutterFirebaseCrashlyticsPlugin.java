// Stand-in for the FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.crashlytics;

public class FlutterFirebaseCrashlyticsPlugin {
    public static void h(io.flutter.plugin.common.MethodChannel.Result a, com.google.android.gms.tasks.Task b) {}
    public static void b(FlutterFirebaseCrashlyticsPlugin a, com.google.android.gms.tasks.TaskCompletionSource b) {}
}
