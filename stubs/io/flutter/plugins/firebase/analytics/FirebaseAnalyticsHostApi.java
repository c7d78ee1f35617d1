// Stand-in for FlutterFire plugins (not served): called members only.
package io.flutter.plugins.firebase.analytics;

public interface FirebaseAnalyticsHostApi {
    public static class Companion {
        public static void v(FirebaseAnalyticsHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
        public static void p(FirebaseAnalyticsHostApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
}
