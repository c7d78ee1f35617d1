// Stand-in for AppLovin MAX (not served): called members only.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    public boolean isExpired() { return false; }
}
