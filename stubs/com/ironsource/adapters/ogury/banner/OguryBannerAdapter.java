// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.adapters.ogury.banner;

public class OguryBannerAdapter {
    public static void a(OguryBannerAdapter a) {}
}
