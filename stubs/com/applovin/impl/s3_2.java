// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class s3_2 {
    public static void c(s3_2 a) {}
    public static void b(s3_2 a, android.webkit.WebView b) {}
}
