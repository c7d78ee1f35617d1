// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

/**
 * Every handler, including Companion's, is empty and never calls its Reply.
 */
public class PigeonApiView {
    public static void dispatchMessage(PigeonApiView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static class Companion {
        public static void f(PigeonApiView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void c(PigeonApiView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void a(PigeonApiView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void d(PigeonApiView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
