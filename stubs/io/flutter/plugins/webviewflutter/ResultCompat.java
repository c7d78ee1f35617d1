// Stand-in for the webview_flutter plugin (not served): called members only.
package io.flutter.plugins.webviewflutter;

public class ResultCompat<T> {
}
