// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class GeneratedAndroidFirebaseAuth$MultiFactorTotpSecretHostApi$_CC {
    public static void b(GeneratedAndroidFirebaseAuth.MultiFactorTotpSecretHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
}
