// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

/**
 * The Function1 callbacks are never invoked, and Companion's handlers never call their Reply.
 */
public class PigeonApiWebChromeClient {
    public static void k(Object p0, kotlin.jvm.functions.Function1<?, ?> p1) {}
    public static void g(Object p0, kotlin.jvm.functions.Function1<?, ?> p1) {}
    public static void d(Object p0, kotlin.jvm.functions.Function1<?, ?> p1) {}
    public static class Companion {
        public static void a(PigeonApiWebChromeClient p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void f(PigeonApiWebChromeClient p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void d(PigeonApiWebChromeClient p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
