// Stand-in for Unity Ads internals (not served): called members only.
package com.unity3d.services.core.webview;

public class WebView {
    public static androidx.core.view.WindowInsetsCompat a(WebView p0, android.view.View p1, androidx.core.view.WindowInsetsCompat p2) { return p2; }
}
