// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void b(com.unity3d.ads.IUnityAdsInitializationListener a, String b) {}
}
