// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class h2 {
    public static void b(h2 a, androidx.lifecycle.Lifecycle b, com.applovin.sdk.AppLovinAd c, android.view.ViewGroup d, android.app.Activity e) {}
    public static void a(h2 a, android.content.Context b) {}
}
