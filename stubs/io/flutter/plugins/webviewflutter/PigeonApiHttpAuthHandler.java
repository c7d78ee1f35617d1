// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class PigeonApiHttpAuthHandler {
    public static class Companion {
        public static void a(PigeonApiHttpAuthHandler p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void b(PigeonApiHttpAuthHandler p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
