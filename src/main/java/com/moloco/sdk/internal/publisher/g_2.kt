/*
 * Starts an AdMob interstitial load for the target ad's configured unit with a default request;
 * the result goes to an InterstitialLoadCallback built on that same ad.
 */
package com.moloco.sdk.internal.publisher

import admob.AdMobInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/** Mode 2: the AdMob interstitial's load. */
class g_2(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as AdMobInterstitialAd) {
        InterstitialAd.load(applicationContext, adConfig.adUnitId, AdRequest.Builder().build(), AdMobInterstitialAd.InterstitialLoadCallback(this))
    }
}
