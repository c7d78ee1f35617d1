package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import admob.AdMobMrecAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** Mode 1: the AdMob MREC's load makes a new 300x250 view with its listener and loads it. */
class f(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as AdMobMrecAd) {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d(this, 2)()
        val view = AdView(activity)
        view.setAdUnitId(adConfig.adUnitId)
        view.setAdSize(AdSize.MEDIUM_RECTANGLE)
        view.adListener = AdMobMrecAd.MrecListener(this, view)
        adView = view
        view.loadAd(AdRequest.Builder().build())
    }
}
