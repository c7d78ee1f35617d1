// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class FlutterFirebaseMultiFactor {
    public static void b(GeneratedAndroidFirebaseAuth.VoidResult p0, com.google.android.gms.tasks.Task p1) {}
    public static void c(GeneratedAndroidFirebaseAuth.Result p0, com.google.android.gms.tasks.Task p1) {}
}
