// Stand-in for the FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.analytics;

public class FlutterFirebaseAnalyticsPlugin {
    public static void p(com.google.android.gms.tasks.TaskCompletionSource a, FlutterFirebaseAnalyticsPlugin b) {}
    public static void v(com.google.android.gms.tasks.TaskCompletionSource a, FlutterFirebaseAnalyticsPlugin b) {}
}
