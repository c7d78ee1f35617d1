// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void c(ShowOperationState a, com.unity3d.ads.UnityAds.UnityAdsShowError b, String c) {}
    public static void a(ShowOperationState a) {}
    public static void b(ShowOperationState p0, String p1) {}
}
