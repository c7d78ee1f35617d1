package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import ads.max.MaxMrecAdAdapter
import android.view.ViewGroup

/** Mode 7: the MAX MREC's destroy takes its container off the screen and destroys the view. */
class c1_2(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as MaxMrecAdAdapter) {
        adView?.let { view ->
            (view.parent as? ViewGroup)?.let { (it.parent as? ViewGroup)?.removeView(it) }
            view.destroy()
        }
        adView = null
    }
}
