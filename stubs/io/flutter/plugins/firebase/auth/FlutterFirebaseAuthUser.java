// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

/**
 * Bodies are empty; the plugin completes each result from its task.
 */
public class FlutterFirebaseAuthUser {
    public static void d(GeneratedAndroidFirebaseAuth.Result<?> a, com.google.android.gms.tasks.Task b) {}
    public static void m(GeneratedAndroidFirebaseAuth.VoidResult p0, com.google.android.gms.tasks.Task p1) {}
    public static void completeWithVoidResult(GeneratedAndroidFirebaseAuth.VoidResult p0, com.google.android.gms.tasks.Task p1) {}
    public static void l(GeneratedAndroidFirebaseAuth.VoidResult p0, com.google.android.gms.tasks.Task p1) {}
    public static void t(GeneratedAndroidFirebaseAuth.Result<Object> p0, com.google.android.gms.tasks.Task p1) {}
}
