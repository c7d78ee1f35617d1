// Stand-in for Pangle (not served): called members only.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
