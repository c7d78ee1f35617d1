// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.auth;

public class GeneratedAndroidFirebaseAuth$MultiFactoResolverHostApi$_CC {
    public static void b(GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
}
