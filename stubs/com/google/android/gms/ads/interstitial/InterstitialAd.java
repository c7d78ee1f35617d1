// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullscreenStandIn;

/**
 * Unlike the real SDK, loads fail before MobileAds.initialize, and show displays nothing.
 */
public class InterstitialAd extends FullscreenStandIn {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(() -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) { present(null); }
}
