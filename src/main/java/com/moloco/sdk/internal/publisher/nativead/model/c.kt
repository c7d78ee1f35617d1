package com.moloco.sdk.internal.publisher.nativead.model

import ads.max.MaxMrecAdAdapter
import android.view.View

/** Mode 4: the MAX MREC's hide stops the refresh and makes the view gone. */
class c(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as MaxMrecAdAdapter) {
        adView?.let { view ->
            view.stopAutoRefresh()
            view.visibility = View.GONE
        }
    }
}
