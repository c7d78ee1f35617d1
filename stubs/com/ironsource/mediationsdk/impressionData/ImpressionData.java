// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String mediationAdUnitId;
    private final String placement;

    public ImpressionData(String mediationAdUnitId, String placement) {
        this.mediationAdUnitId = mediationAdUnitId;
        this.placement = placement;
    }

    public String getMediationAdUnitId() { return mediationAdUnitId; }
    public String getPlacement() { return placement; }
    /**
     * Fixed in this stub, whereas the real SDK reports each impression's serving network and
     * revenue.
     */
    public String getAdNetwork() { return "stand-in"; }
    public String getInstanceId() { return "0"; }
    public String getCreativeId() { return null; }
    public String getSegmentName() { return null; }
    public Double getRevenue() { return 0.0; }
}
