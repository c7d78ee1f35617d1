// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class y7_2 {
    public static void c(y7_2 a, android.webkit.WebView b) {}
}
