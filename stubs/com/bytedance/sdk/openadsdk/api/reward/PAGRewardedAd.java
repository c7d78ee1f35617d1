// Stand-in for Pangle (not served): a load after init reports loaded on the main thread; show reports showed, the reward, then dismissed.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public class PAGRewardedAd implements PangleAd {
    private PAGRewardedAdInteractionCallback callback;

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PAGSdk.isInitSuccess()) callback.onAdLoaded(new PAGRewardedAd());
            else callback.onError(new PAGErrorModel(-1, "PAGSdk not initialized"));
        });
    }

    public void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback) { this.callback = callback; }

    public PAGRevenueInfo getPagRevenueInfo() { return new PAGRevenueInfo(); }

    /**
     * This stub grants the reward at once, between showed and dismissed, with no playback or
     * revenue callback; the real ad rewards only after the user watches it.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onAdShowed();
            callback.onUserEarnedReward(new PAGRewardItem());
            callback.onAdDismissed();
        });
    }
}
