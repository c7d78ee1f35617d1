// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class PigeonApiSslCertificateDName {
    public static class Companion {
        public static void d(PigeonApiSslCertificateDName p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void c(PigeonApiSslCertificateDName p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
