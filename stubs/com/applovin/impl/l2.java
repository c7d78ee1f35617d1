// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class l2 {
    public static void e(com.applovin.sdk.AppLovinAdDisplayListener a, com.applovin.sdk.AppLovinAd b) {}
    public static void N(com.applovin.sdk.AppLovinAdDisplayListener a, com.applovin.sdk.AppLovinAd b) {}
    public static void j(com.applovin.sdk.AppLovinAdClickListener a, com.applovin.sdk.AppLovinAd b) {}
    public static void B(com.applovin.mediation.MaxAdReviewListener a, String b, com.applovin.mediation.MaxAd c) {}
}
