// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object handleEvent(AppLovinNativeAdImpl p0, com.applovin.impl.NativeAdEvent p1) { return null; }
    public static Object x(AppLovinNativeAdImpl p0, org.json.JSONArray p1) { return null; }
    public static Object v(Object p0, com.applovin.impl.v4_2 p1) { return null; }
}
