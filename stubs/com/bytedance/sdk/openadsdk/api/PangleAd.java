// Stand-in for Pangle (not served): called members only.
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public interface PangleAd {
    PAGRevenueInfo getPagRevenueInfo();
}
