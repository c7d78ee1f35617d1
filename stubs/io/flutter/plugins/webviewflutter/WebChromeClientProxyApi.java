// Stand-in for the webview_flutter plugin (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class WebChromeClientProxyApi {
    public static class WebChromeClientImpl { public static void a(WebChromeClientImpl a, android.webkit.JsPromptResult b, ResultCompat c) {} }
}
