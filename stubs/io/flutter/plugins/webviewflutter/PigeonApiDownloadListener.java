// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class PigeonApiDownloadListener {
    public static class Companion {
        public static void a(PigeonApiDownloadListener p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
    }
}
