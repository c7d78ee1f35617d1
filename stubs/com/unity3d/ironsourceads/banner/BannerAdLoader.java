// Stand-in for Unity Ads internals (not served): called members only.
package com.unity3d.ironsourceads.banner;

public class BannerAdLoader {
    public static void b(com.ironsource.hb_2 p0) {}
}
