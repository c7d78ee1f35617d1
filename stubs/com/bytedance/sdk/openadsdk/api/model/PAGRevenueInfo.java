// Stand-in for Pangle (not served): called members only.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGRevenueInfo {
    public PAGAdEcpmInfo getWinEcpm() { return new PAGAdEcpmInfo(); }
}
