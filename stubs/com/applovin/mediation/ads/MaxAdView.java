// Stand-in for AppLovin MAX (not served): a plain view; a load after SDK initialization reports loaded.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private MaxAd ad;

    public MaxAdView(String adUnitId, Context context) { this(adUnitId, MaxAdFormat.BANNER, context); }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    /**
     * The revenue listener is dropped, so onAdRevenuePaid never fires here, unlike MAX, which
     * reports revenue for each impression.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {}
    public void setExtraParameter(String key, String value) {}
    public void setLocalExtraParameter(String key, Object value) {}
    public void setPlacement(String placement) {}
    public void setCustomData(String data) {}
    /**
     * Auto-refresh does nothing here, while MAX banners reload on a timer by default.
     */
    public void startAutoRefresh() {}
    public void stopAutoRefresh() {}
    public void destroy() { listener = null; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.getInstance(null).isInitialized()) {
                ad = new MaxAd(adUnitId, format);
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError(-1, "SDK not initialized"));
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad != null && listener != null) listener.onAdDisplayed(ad);
    }
}
