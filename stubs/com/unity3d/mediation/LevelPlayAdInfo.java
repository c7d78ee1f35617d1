// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    private final String adUnitId;

    public LevelPlayAdInfo() { this(""); }
    public LevelPlayAdInfo(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAuctionId() { return "stand-in"; }
    public String getAdUnitId() { return adUnitId; }
    public String getCreativeId() { return ""; }
    public String getAdNetwork() { return "stand-in"; }
    public String getPlacementName() { return ""; }
    public String getSegmentName() { return ""; }
    public double getRevenue() { return 0.0; }
}
