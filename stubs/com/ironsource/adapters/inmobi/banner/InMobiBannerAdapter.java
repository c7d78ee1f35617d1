// Stand-in for ironSource / LevelPlay SDK internals (not served): called members only.
package com.ironsource.adapters.inmobi.banner;

public class InMobiBannerAdapter {
    public static void b(com.inmobi.ads.InMobiBanner p0) {}
}
