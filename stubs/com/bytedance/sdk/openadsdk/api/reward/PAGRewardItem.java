// Stand-in for Pangle (not served): called members only.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public int getRewardAmount() { return 1; }
    public String getRewardName() { return ""; }
}
