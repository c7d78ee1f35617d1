// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore$FirebaseAppHostApi$_CC {
    public static void b(GeneratedAndroidFirebaseCore.FirebaseAppHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void d(GeneratedAndroidFirebaseCore.FirebaseAppHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
