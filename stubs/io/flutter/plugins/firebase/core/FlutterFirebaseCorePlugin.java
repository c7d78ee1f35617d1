// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.core;

/**
 * Bodies are empty, so a passed TaskCompletionSource's Task never completes.
 */
public class FlutterFirebaseCorePlugin {
    public static void b(GeneratedAndroidFirebaseCore.VoidResult p0, com.google.android.gms.tasks.Task p1) {}
    public static void i(GeneratedAndroidFirebaseCore.Result p0, com.google.android.gms.tasks.Task p1) {}
    public static void f(FlutterFirebaseCorePlugin a, com.google.android.gms.tasks.TaskCompletionSource b) {}
    public static void g(com.google.android.gms.tasks.TaskCompletionSource a, String b) {}
    public static void d(FlutterFirebaseCorePlugin a, com.google.android.gms.tasks.TaskCompletionSource b) {}
}
