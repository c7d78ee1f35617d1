// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityShowCallback {
    default void onAdShowSuccess(String adUnitId) {}
    void onAdClicked(String adUnitId);
    void onAdShowFailed(String adUnitId, String message);
    void onAdHidden(String adUnitId);
}
