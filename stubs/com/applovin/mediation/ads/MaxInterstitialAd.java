// Stand-in for AppLovin MAX (not served): a load after SDK initialization reports loaded; show reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAd ad;
    final Handler main = new Handler(Looper.getMainLooper());

    public MaxInterstitialAd(String adUnitId, Context context) { this(adUnitId, MaxAdFormat.INTERSTITIAL); }

    MaxInterstitialAd(String adUnitId, MaxAdFormat format) { this.adUnitId = adUnitId; this.format = format; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) {}
    public void setExtraParameter(String key, String value) {}
    public void setLocalExtraParameter(String key, Object value) {}
    public boolean isReady() { return ad != null; }
    public void destroy() { listener = null; ad = null; }

    public void loadAd() {
        main.post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.getInstance(null).isInitialized()) {
                ad = new MaxAd(adUnitId, format);
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError(-1, "SDK not initialized"));
            }
        });
    }

    /**
     * Nothing is shown, and placement and activity are ignored. Displayed and hidden fire back to
     * back on the main thread, unlike MAX, where hidden waits for the user to close the ad.
     */
    public void showAd(String placement, Activity activity) {
        final MaxAd shown = ad;
        ad = null;
        main.post(() -> {
            if (listener == null || shown == null) return;
            listener.onAdDisplayed(shown);
            onShown(shown);
            listener.onAdHidden(shown);
        });
    }

    void onShown(MaxAd shown) {}
}
