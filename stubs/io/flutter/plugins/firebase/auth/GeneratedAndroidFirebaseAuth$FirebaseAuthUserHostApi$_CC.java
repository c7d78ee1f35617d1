// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class GeneratedAndroidFirebaseAuth$FirebaseAuthUserHostApi$_CC {
    public static void h(GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void j(GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
