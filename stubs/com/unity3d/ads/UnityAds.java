// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.ads;

public class UnityAds {
    public static void f(IUnityAdsTokenListener p0) {}
    public static class UnityAdsShowError {
    }
    public static void d(com.unity3d.ads.IUnityAdsInitializationListener a, Throwable b) {}
}
