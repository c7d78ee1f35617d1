// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullscreenStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Show displays nothing yet always grants the reward; loads need MobileAds.initialize.
 */
public class RewardedAd extends FullscreenStandIn {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        load(() -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
