// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

/**
 * Every body is empty, so no reply is sent; the generated plugin handlers decode the message, call
 * the API and reply.
 */
public class GeneratedAndroidFirebaseAuth$FirebaseAuthHostApi$_CC {
    public static void w(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void g(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void x(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void f(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void j(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void k(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void r(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void q(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void u(GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
}
