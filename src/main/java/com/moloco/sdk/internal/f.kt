package com.moloco.sdk.internal

import admob.AdMobBannerAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** Mode 3: the AdMob banner's load makes a new banner view with its listener and loads it. */
class f(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as AdMobBannerAd) {
        val adView = AdView(activity)
        adView.setAdUnitId(adConfig.adUnitId)
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = AdMobBannerAd.BannerListener(this, adView)
        bannerView = adView
        adView.loadAd(AdRequest.Builder().build())
    }
}
