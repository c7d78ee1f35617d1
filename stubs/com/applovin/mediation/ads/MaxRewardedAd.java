// Stand-in for AppLovin MAX (not served): like the interstitial stand-in, and show also reports the reward before hidden.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxInterstitialAd {
    private MaxRewardedAd(String adUnitId) { super(adUnitId, MaxAdFormat.REWARDED); }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) { return new MaxRewardedAd(adUnitId); }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    @Override
    void onShown(MaxAd shown) { ((MaxRewardedAdListener) listener).onUserRewarded(shown, new MaxReward()); }
}
