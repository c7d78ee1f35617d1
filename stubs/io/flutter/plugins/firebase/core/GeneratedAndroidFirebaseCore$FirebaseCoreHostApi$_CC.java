// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore$FirebaseCoreHostApi$_CC {
    public static void d(GeneratedAndroidFirebaseCore.FirebaseCoreHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
}
