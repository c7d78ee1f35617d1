// Stand-in for AppLovin MAX (not served): called members only.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public interface MaxNativeAdListener {
    void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad);
    void onNativeAdLoadFailed(String adUnitId, MaxError error);
    void onNativeAdClicked(MaxAd ad);
    void onNativeAdExpired(MaxAd ad);
}
