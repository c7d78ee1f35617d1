/*
 * Routes a view click to one of several handlers chosen by kind. Kind 0 closes the fullscreen
 * native activity, but only after the countdown close button has finished. Kinds 1 and 2 pass the
 * target and the clicked view to static helpers on Ad and HyBidCTAView. Every other kind goes to
 * ViewControllerVast.
 */
package app.bridge2

import android.view.View
import guru.ads.fusion.max.fullscreennative.CountdownCloseButton
import guru.ads.fusion.max.fullscreennative.FullscreenNativeActivity
import net.pubnative.lite.sdk.models.Ad
import net.pubnative.lite.sdk.models.ContentInfoIconAction
import net.pubnative.lite.sdk.views.cta.HyBidCTAView
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast

// kind selects which wrapped click handler this instance stands for
class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val instance = target as CountdownCloseButton
                // Clicks before the countdown finishes fall through with no effect.
                if (instance.finished) {
                    val listener = instance.closeListener
                    if (listener != null) {
                        // The close listener must be a DispatchingCallback whose target is the
                        // activity; any other listener or target type throws ClassCastException
                        // here.
                        val callback = listener as DispatchingCallback
                        val defaultValue = FullscreenNativeActivity.DEFAULT_INT
                        (callback.target as FullscreenNativeActivity).finish()
                    }
                }
            }
            1 -> Ad.d(target as ContentInfoIconAction?, view)
            2 -> HyBidCTAView.a(target as HyBidCTAView?, view)
            else -> ViewControllerVast.c(target as ViewControllerVast?, view)
        }
    }
}
