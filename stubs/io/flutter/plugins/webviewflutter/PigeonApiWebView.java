// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

/**
 * Every handler, top-level or in Companion, has an empty body, so none reads the message it gets
 * or calls the Reply it is passed.
 */
public class PigeonApiWebView {
    public static void dispatchMessage(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static void a(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static class Companion {
        public static void e(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void k(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void v(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void r(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void h(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void g(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void u(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void t(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void d(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void c(PigeonApiWebView p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void l(PigeonApiWebView a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
}
