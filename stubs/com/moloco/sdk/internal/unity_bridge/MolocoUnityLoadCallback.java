// Stand-in for Moloco SDK internals (not served): called members only.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityLoadCallback {
    void onAdLoadSuccess(String p0);
}
