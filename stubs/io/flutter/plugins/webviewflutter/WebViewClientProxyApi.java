// Stand-in for the webview_flutter plugin (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class WebViewClientProxyApi {
    public static class WebViewClientCompatImpl { public static void s(WebViewClientCompatImpl a, android.webkit.WebView b, android.webkit.ClientCertRequest c) {} }
    public static class WebViewClientImpl { public static void s(WebViewClientImpl a, android.webkit.WebView b, android.webkit.WebResourceRequest c) {} }
}
