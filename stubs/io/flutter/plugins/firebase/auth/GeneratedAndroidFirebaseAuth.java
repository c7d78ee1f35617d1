// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.auth;

/**
 * Each static handler takes an API object, a message and a Reply, and its body is empty, so no
 * message is read and the Reply is never called; the nested result and API types are empty.
 */
public class GeneratedAndroidFirebaseAuth {
    public static class MultiFactorTotpHostApi {
    }
    public static class FirebaseAuthHostApi {
        public static void dispatchMessage(FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void l(FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void p(FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void s(FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void t(FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void b(FirebaseAuthHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void c(FirebaseAuthHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
    public static class FirebaseAuthUserHostApi {
        public static void n(FirebaseAuthUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void c(FirebaseAuthUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void k(FirebaseAuthUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void d(FirebaseAuthUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void f(FirebaseAuthUserHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
    public static class MultiFactorUserHostApi {
        public static void dispatchMessage(MultiFactorUserHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
    public static class MultiFactorTotpSecretHostApi {
    }
    public static class GenerateInterfaces {
    }
    public static class VoidResult {
    }
    public static class Result<T> {
    }
    public interface MultiFactoResolverHostApi {
    }
}
