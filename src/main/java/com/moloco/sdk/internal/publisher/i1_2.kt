package com.moloco.sdk.internal.publisher

import admob.AdMobBannerAd
import android.view.ViewGroup

/** Mode 3: the AdMob banner's destroy takes its container off the screen and destroys the view. */
class i1_2(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as AdMobBannerAd) {
        activity.findViewById<ViewGroup>(viewId)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        bannerView?.adListener = null
        bannerView?.destroy()
        bannerView = null
    }
}
