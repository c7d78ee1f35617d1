// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.firebase.analytics;

/**
 * Every body is empty, so no reply is ever sent, where the plugin's own code answers each message.
 */
public class FirebaseAnalyticsHostApi {
    public static class Companion {
        public static void j(FirebaseAnalyticsHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void g(FirebaseAnalyticsHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void s(FirebaseAnalyticsHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void m(FirebaseAnalyticsHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void a(FirebaseAnalyticsHostApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void v(FirebaseAnalyticsHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
        public static void p(FirebaseAnalyticsHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
        public static void i(io.flutter.plugin.common.BasicMessageChannel.Reply<Object> a, Object b) {}
    }
}
