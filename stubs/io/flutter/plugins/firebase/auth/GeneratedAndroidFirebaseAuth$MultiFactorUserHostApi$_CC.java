// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

/**
 * Empty bodies send no reply; the plugin's handlers do.
 */
public class GeneratedAndroidFirebaseAuth$MultiFactorUserHostApi$_CC {
    public static void c(GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void b(GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void f(GeneratedAndroidFirebaseAuth.MultiFactorUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
