// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class f3_2 {
    public static void c(com.unity3d.ironsourceads.banner.BannerAdView a, f3_2 b) {}
    public static void b(com.ironsource.mediationsdk.logger.IronSourceError a, f3_2 b) {}
}
