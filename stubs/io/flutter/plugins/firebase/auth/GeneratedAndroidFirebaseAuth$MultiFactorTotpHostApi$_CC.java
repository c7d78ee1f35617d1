// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class GeneratedAndroidFirebaseAuth$MultiFactorTotpHostApi$_CC {
    public static void d(GeneratedAndroidFirebaseAuth.MultiFactorTotpHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
