// Stand-in for Amazon APS (not served): called members only.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
    public static void a(ApsInterstitialActivity a) {}
    public static void b(ApsInterstitialActivity a) {}
}
