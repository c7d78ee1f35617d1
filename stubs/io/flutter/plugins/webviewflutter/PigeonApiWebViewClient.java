// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

/**
 * Function1 callbacks are never invoked and Reply never called.
 */
public class PigeonApiWebViewClient {
    public static void handleReply(Object p0, kotlin.jvm.functions.Function1<?, ?> p1) {}
    public static void o(Object p0, kotlin.jvm.functions.Function1<?, ?> p1) {}
    public static void a(PigeonApiWebViewClient p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static class Companion {
        public static void b(PigeonApiWebViewClient p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
