// Stand-in for Pangle (not served): called members only; revenue zero.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGAdEcpmInfo {
    public String getAdnName() { return "pangle"; }
    public String getPlacement() { return null; }
    public String getRevenue() { return "0"; }
}
