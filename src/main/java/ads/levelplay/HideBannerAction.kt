/*
 * Moves the banner to a new position: when the position differs and the container exists, it hides
 * the view, removes the container and, if the banner was visible, shows it again so
 * ShowBannerAction rebuilds the layout from the stored config. The new position is stored in every
 * case.
 */
package ads.levelplay

import android.view.View
import android.view.ViewGroup

class HideBannerAction(
    private val banner: BannerAd,
    private val position: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        val container = banner.activity.findViewById<ViewGroup>(banner.containerId)

        if (banner.position != position) {
            if (container != null) {
                val prevVisible = banner.bannerView!!.visibility != View.GONE

                banner.bannerView!!.pauseAutoRefresh()
                banner.bannerView!!.visibility = View.GONE

                container.removeAllViews()
                (container.parent as ViewGroup).removeView(container)

                // вызываем show для перепозиционирования (в самом конце)
                if (prevVisible) {
                    banner.show(banner.config)
                }
            }
        }

        banner.position = position

        return true
    }
}
