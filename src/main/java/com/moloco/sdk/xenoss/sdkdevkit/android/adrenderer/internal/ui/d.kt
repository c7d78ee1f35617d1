package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import admob.AdMobMrecAd
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import mrec.AdMetadata

/**
 * Mode 2: the AdMob MREC's show puts the MREC (300x250 dp) in its own container at the request's
 * offsets from the top-left corner; a change of offsets rebuilds the container.
 */
class d(private val mode: Int, private val target: Any, private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? = with(target as AdMobMrecAd) {
        val request = arg as AdMetadata?
        val view = adView!!
        var container = activity.findViewById<ViewGroup>(viewId)
        if (container != null && request != lastShowRequest) {
            container.removeAllViews()
            (container.parent as ViewGroup).removeView(container)
            container = null
        }
        lastShowRequest = request
        if (container == null) {
            val density = activity.resources.displayMetrics.density
            val params = FrameLayout.LayoutParams((300 * density).toInt(), (250 * density).toInt())
            params.gravity = Gravity.START or Gravity.TOP
            params.setMargins((request?.horizontalOffset ?: 0f).toInt(), (request?.verticalOffset ?: 0f).toInt(), 0, 0)
            container = FrameLayout(activity).apply { id = viewId }
            container.addView(view, params)
            activity.addContentView(container, ViewGroup.LayoutParams(-1, -1))
        }
        view.visibility = View.VISIBLE
        view.resume()
    }
}
