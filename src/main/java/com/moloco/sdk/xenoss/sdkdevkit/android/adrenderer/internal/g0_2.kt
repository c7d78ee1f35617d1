/*
 * Shows the target MAX MREC inside its own match-parent FrameLayout container, with the ad view at
 * 300x250 dp and its top-left margins set to the metadata's offsets; with no ad view the call does
 * nothing. The adapter's adWidth and adHeight fields hold the offsets last used, so a repeated
 * show with equal offsets reuses the container, while different offsets tear it down and build it
 * again before auto-refresh starts.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import ads.max.MaxMrecAdAdapter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.sdk.AppLovinSdkUtils
import mrec.AdMetadata

/**
 * Mode 3: the MAX MREC's show lays the 300x250 view out in its own container at the metadata's
 * offsets; a change of offset rebuilds the container.
 */
class g0_2(private val mode: Int, private val target: Any, private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? = with(target as MaxMrecAdAdapter) {
        val adMetadata = arg as AdMetadata?
        val view = adView ?: return@with
        var container = activity.findViewById<ViewGroup>(viewId)
        // Null metadata falls back to the stored values, so it keeps the current container and
        // placement.
        val offsetX = adMetadata?.horizontalOffset ?: adWidth
        val offsetY = adMetadata?.verticalOffset ?: adHeight
        if (container != null && (offsetX != adWidth || offsetY != adHeight)) {
            container.removeAllViews()
            (container.parent as ViewGroup).removeView(container)
            container = null
        }
        adWidth = offsetX
        adHeight = offsetY
        // The new container gets the view, first moved out of any earlier parent because addView
        // rejects a child that already has one.
        if (container == null) {
            container = FrameLayout(activity).apply { id = viewId }
            val params = FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(activity, 300), AppLovinSdkUtils.dpToPx(activity, 250))
            params.gravity = Gravity.START or Gravity.TOP
            params.setMargins(offsetX.toInt(), offsetY.toInt(), 0, 0)
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view, params)
            activity.addContentView(container, ViewGroup.LayoutParams(-1, -1))
        }
        view.visibility = View.VISIBLE
        view.startAutoRefresh()
    }
}
