// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

/**
 * Every handler, top-level or in Companion, has an empty body, so the message is ignored and the
 * Reply is never called.
 */
public class PigeonApiWebSettings {
    public static void dispatchMessage(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void d(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void k(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static class Companion {
        public static void b(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void e(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void o(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void j(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void a(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void l(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void f(PigeonApiWebSettings p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
