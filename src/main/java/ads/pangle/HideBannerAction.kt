package ads.pangle

import admob.AdMobBannerAd
import android.view.View

/** Mode 2: the AdMob banner's hide makes the view gone and pauses it. */
class HideBannerAction(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as AdMobBannerAd) {
        bannerView?.visibility = View.GONE
        bannerView?.pause()
    }
}
