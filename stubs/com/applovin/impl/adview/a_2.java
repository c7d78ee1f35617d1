// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl.adview;

public class a_2 {
    public static void l(a_2 p0) {}
    public static void t(a_2 a, android.webkit.WebView b) {}
    public static void u(a_2 a) {}
}
