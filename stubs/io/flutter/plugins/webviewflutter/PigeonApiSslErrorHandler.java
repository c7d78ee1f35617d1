// Stand-in for the webview_flutter plugin (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class PigeonApiSslErrorHandler {
    public static class Companion {
        public static void b(PigeonApiSslErrorHandler a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
}
