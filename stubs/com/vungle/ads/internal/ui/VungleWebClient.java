// Stand-in for Vungle/Liftoff (not served): called members only.
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void c(VungleWebClient a, android.webkit.WebView b) {}
}
