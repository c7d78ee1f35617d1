// Stand-in for AppLovin MAX (not served): a load after SDK initialization reports loaded on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) {}
    public void setExtraParameter(String key, String value) {}
    public boolean render(MaxNativeAdView view, MaxAd ad) { return true; }
    public void destroy(MaxAd ad) {}

    /**
     * In this stub, loadAd makes no network request and reports a load with a null view once
     * initialize has run; the real loader fetches an ad from the network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.getInstance(null).isInitialized()) listener.onNativeAdLoaded(null, new MaxAd(adUnitId, MaxAdFormat.NATIVE));
            else listener.onNativeAdLoadFailed(adUnitId, new MaxError(-1, "SDK not initialized"));
        });
    }
}
