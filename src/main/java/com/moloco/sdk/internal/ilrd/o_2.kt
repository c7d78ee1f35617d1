package com.moloco.sdk.internal.ilrd

import admob.AdMobMrecAd
import android.view.View

/** Mode 2: the AdMob MREC's hide makes the view gone and pauses it. */
class o_2(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as AdMobMrecAd) {
        adView?.visibility = View.GONE
        adView?.pause()
    }
}
