// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

/**
 * All three handlers are empty and never call the Reply.
 */
public class PigeonApiClientCertRequest {
    public static void b(PigeonApiClientCertRequest p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    public static class Companion {
        public static void a(PigeonApiClientCertRequest p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void c(PigeonApiClientCertRequest p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
