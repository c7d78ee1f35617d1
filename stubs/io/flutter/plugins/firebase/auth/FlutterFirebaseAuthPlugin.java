// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class FlutterFirebaseAuthPlugin {
    public static void s(GeneratedAndroidFirebaseAuth.VoidResult p0, com.google.android.gms.tasks.Task p1) {}
    public static void q(GeneratedAndroidFirebaseAuth.Result<Object> a, com.google.android.gms.tasks.Task b) {}
}
