/*
 * Packs four different no-argument actions into one Function0, picked by the integer type given at
 * construction, so one class can serve several deferred callbacks. Types 0 to 2 pass the target to
 * a static helper and return that helper's result. Any other type treats the target as a
 * MaxMrecAdAdapter, starts an MREC load and returns Boolean.TRUE. The target's runtime class must
 * match the type, or the cast in invoke throws ClassCastException.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import android.content.Context;
import android.os.SystemClock;

import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.inmobi.media.lj_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.y_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c1_2;
import com.ogury.ad.internal.d8_2;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ads.max.MaxMrecAdAdapter;
import lorveno.AdConfig;
import app.alnolix.Uid2Session;

public final class NativeAssetTask implements Function0 {
    public final Object target;
    public final int type;

    public NativeAssetTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                return y_2.a((Context) obj);
            case 1:
                return d8_2.l((d8_2) obj);
            case 2:
                return lj_2.h((lj_2) obj);
            default:
                // Every type other than 0, 1 and 2 lands here, for example 3 or -1, so for those
                // the target must be a MaxMrecAdAdapter.
                final MaxMrecAdAdapter maxMrecAdAdapter = (MaxMrecAdAdapter) obj;
                maxMrecAdAdapter.log("load");
                new c1_2(maxMrecAdAdapter, 7).invoke();
                final MaxAdView maxAdView = new MaxAdView(maxMrecAdAdapter.getAdUnitId(), MaxAdFormat.MREC, maxMrecAdAdapter.getActivity());
                maxAdView.setListener(maxMrecAdAdapter);
                maxAdView.setRevenueListener(maxMrecAdAdapter);
                maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                String str = Uid2Session.INSTANCE.getToken();
                // With no token, the ad view gets no uid2_token parameter and the adapter's label
                // is left as it was.
                if (str != null) {
                    maxAdView.setExtraParameter("uid2_token", str);
                    maxMrecAdAdapter.setLabel(str);
                }
                // Auto refresh is turned off before the view is stored or any load is started.
                maxAdView.stopAutoRefresh();
                // The view is stored on the adapter before loading, and the non-Amazon branch
                // below reads it back from there.
                maxMrecAdAdapter.setAdView(maxAdView);
                AdConfig adConfig = maxMrecAdAdapter.getAdConfig();
                String str2 = adConfig.getAdAmazonSlotId();
                // A null, empty or whitespace-only slot id, such as "  ", skips Amazon and loads
                // the MAX view at once; the view read back from the adapter is null-checked first.
                if (str2 == null || StringsKt.isBlank(str2)) {
                    MaxAdView maxAdView2 = maxMrecAdAdapter.getAdView();
                    if (maxAdView2 != null) {
                        maxAdView2.loadAd();
                    }
                } else {
                    // An Amazon slot is configured: request an Amazon bid for the 320x250 slot first
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    Context applicationContext = maxMrecAdAdapter.getActivity().getApplicationContext();
                    DTBAdRequest adRequest = new DTBAdRequest(applicationContext, new DTBAdNetworkInfo(DTBAdNetwork.MAX));
                    // Only one size, 320 by 250, is requested, keyed by the configured slot id.
                    adRequest.setSizes(new DTBAdSize(320, 250, adConfig.getAdAmazonSlotId()));
                    // This branch never calls loadAd on the MAX view itself; the adapter and the
                    // elapsedRealtime start time are handed to the Amazon callback instead.
                    adRequest.loadAd(new MaxMrecAdAdapter.AmazonMrecCallback(maxMrecAdAdapter, elapsedRealtime));
                }
                return Boolean.TRUE;
        }
    }
}
