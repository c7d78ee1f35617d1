// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain view: a load reports loaded (after initialize), attaching it reports an impression. */
public class AdView extends FrameLayout {
    private AdListener listener;
    private ResponseInfo responseInfo;

    public AdView(Context context) { super(context); }
    public void setAdUnitId(String adUnitId) {}
    public void setAdSize(AdSize size) {}
    public AdListener getAdListener() { return listener; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public void pause() {}
    public void resume() {}
    public void destroy() { listener = null; }

    public void loadAd(AdRequest request) {
        MobileAds.load(() -> { responseInfo = new ResponseInfo(); if (listener != null) listener.onAdLoaded(); },
                e -> { if (listener != null) listener.onAdFailedToLoad(e); });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && responseInfo != null) listener.onAdImpression();
    }
}
