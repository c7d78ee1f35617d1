// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 a, AppLovinNativeAdImpl b) {}
}
