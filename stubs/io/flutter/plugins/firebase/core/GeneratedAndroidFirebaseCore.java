// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.core;

/**
 * Both handlers have empty bodies and never call the Reply.
 */
public class GeneratedAndroidFirebaseCore {
    public static class VoidResult {
    }
    public static class FirebaseCoreHostApi {
        public static void b(FirebaseCoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void c(FirebaseCoreHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
    public static class FirebaseAppHostApi {
    }
    public static class Result<T> {
    }
}
