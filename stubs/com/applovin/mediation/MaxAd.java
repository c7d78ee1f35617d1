// Stand-in for AppLovin MAX (not served): called members only.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) { this.adUnitId = adUnitId; this.format = format; }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getFormat() { return format; }
    /**
     * These are fixed values here, while MAX reports the network that served the ad and its
     * revenue.
     */
    public String getNetworkName() { return "AppLovin"; }
    public String getNetworkPlacement() { return null; }
    public String getPlacement() { return null; }
    public String getCreativeId() { return null; }
    public double getRevenue() { return 0.0; }
    public com.applovin.mediation.nativeAds.MaxNativeAd getNativeAd() { return format == MaxAdFormat.NATIVE ? new com.applovin.mediation.nativeAds.MaxNativeAd() : null; }
}
