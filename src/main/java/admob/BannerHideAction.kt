/*
 * Hides an AdMob banner on a state change by setting its view to GONE and removing its container
 * from the parent view. In every case, currentState is then set to newState.
 */
package admob

import android.view.View.GONE
import android.view.ViewGroup

internal class BannerHideAction(private val banner: AdMobBannerAd,private val newState: Int) : Function0<Any> {
    override fun invoke(): Any {
        val container = banner.activity.findViewById<ViewGroup>(banner.viewId)
        // Nothing is detached when the state is unchanged or no view with viewId exists in the
        // activity.
        if (banner.currentState!=newState && container!=null) {
            val isVisible = banner.bannerView!!.visibility!=GONE

            banner.bannerView!!.visibility = GONE
            container.removeAllViews()
            val containerParent = container.parent
            (containerParent as ViewGroup).removeView(container)
            // If the banner was visible before hiding, show is called again with lastShowRequest.
            if (isVisible) {
                banner.show(banner.lastShowRequest)
            }
        }
        banner.currentState = newState
        return true
    }
}
