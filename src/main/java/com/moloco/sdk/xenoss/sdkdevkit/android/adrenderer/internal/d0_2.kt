package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import ads.max.MaxInterstitialAdAdapter
import com.applovin.mediation.ads.MaxInterstitialAd

/** Mode 5: the MAX interstitial's load makes the ad once, with the adapter as its listeners, and loads it. */
class d0_2(private val mode: Int, private val target: Any, private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? = with(target as MaxInterstitialAdAdapter) {
        val ad = interstitialAd ?: MaxInterstitialAd(adConfig.adUnitId, context).also {
            it.setListener(this)
            it.setRevenueListener(this)
            interstitialAd = it
        }
        ad.loadAd()
    }
}
