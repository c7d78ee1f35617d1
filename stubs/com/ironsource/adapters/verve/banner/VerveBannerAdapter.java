// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.adapters.verve.banner;

public class VerveBannerAdapter {
    public static void a(VerveBannerAdapter a) {}
}
