// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager a, com.unity3d.services.ads.gmascar.models.BiddingSignals b) {}
    public static void c(BiddingBaseManager a) {}
}
