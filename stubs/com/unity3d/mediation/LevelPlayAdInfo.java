// Stand-in for Unity Ads/LevelPlay (not served): called members only.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    private final String adUnitId;
    private final String placementName;

    public LevelPlayAdInfo() { this(""); }
    public LevelPlayAdInfo(String adUnitId) { this(adUnitId, null); }
    public LevelPlayAdInfo(String adUnitId, String placementName) {
        this.adUnitId = adUnitId;
        this.placementName = placementName == null ? "" : placementName;
    }

    public String getAuctionId() { return "stand-in"; }
    public String getAdUnitId() { return adUnitId; }
    public String getCreativeId() { return ""; }
    public String getAdNetwork() { return "stand-in"; }
    public String getPlacementName() { return placementName; }
    public String getSegmentName() { return ""; }
    /**
     * Always zero here, unlike LevelPlay, which reports the impression's revenue.
     */
    public double getRevenue() { return 0.0; }
}
