package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import admob.AdMobMrecAd
import android.view.ViewGroup

/** Mode 2: the AdMob MREC's destroy takes its container off the screen and destroys the view. */
class d(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as AdMobMrecAd) {
        activity.findViewById<ViewGroup>(viewId)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        adView?.adListener = null
        adView?.destroy()
        adView = null
    }
}
