// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC {
    public static void u(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
}
