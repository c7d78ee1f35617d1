// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

/**
 * Bodies are empty, so the result is never completed; the plugin completes it from the task.
 */
public class FlutterFirebaseAuthPlugin {
    public static void d(GeneratedAndroidFirebaseAuth.VoidResult a, com.google.android.gms.tasks.Task b) {}
    public static void g(GeneratedAndroidFirebaseAuth.Result<Object> p0, com.google.android.gms.tasks.Task p1) {}
    public static void completeWithResult(GeneratedAndroidFirebaseAuth.Result<Object> p0, com.google.android.gms.tasks.Task p1) {}
    public static void e(GeneratedAndroidFirebaseAuth.Result<?> p0, com.google.android.gms.tasks.Task p1) {}
    public static void b(GeneratedAndroidFirebaseAuth.Result<Object> p0, com.google.android.gms.tasks.Task p1) {}
    public static void j(GeneratedAndroidFirebaseAuth.VoidResult p0, com.google.android.gms.tasks.Task p1) {}
    public static void s(GeneratedAndroidFirebaseAuth.VoidResult p0, com.google.android.gms.tasks.Task p1) {}
    public static void q(GeneratedAndroidFirebaseAuth.Result<Object> a, com.google.android.gms.tasks.Task b) {}
}
