// Stand-in for the webview_flutter plugin (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class PigeonApiWebView {
    public static class Companion {
        public static void l(PigeonApiWebView a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
}
