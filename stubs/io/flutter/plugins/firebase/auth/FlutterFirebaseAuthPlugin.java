// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class FlutterFirebaseAuthPlugin {
    public static void q(GeneratedAndroidFirebaseAuth.Result<Object> a, com.google.android.gms.tasks.Task b) {}
}
