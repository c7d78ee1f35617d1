/*
 * Puts an AdMob banner on screen inside a full-size FrameLayout that carries the banner's viewId
 * and is added to the activity content. When that container exists and the new BannerConfig equals
 * lastShowRequest, only visibility changes. Otherwise the old container is removed and a new one
 * is built. In the new one, the ad view is 50dp tall and as wide as the shorter screen side, and
 * it is placed by position and offset, rotated for the left and right sides. lastShowRequest is
 * updated before layout, so the placement code reads the new config. The view is resumed every
 * time.
 */
package admob

import ads.core.BannerPosition
import android.view.Gravity
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import banner.BannerConfig
import kotlin.math.min

internal class BannerShowAction(private val banner: AdMobBannerAd,private val bannerSettings: BannerConfig?): Function0<Any> {
    override fun invoke(): Any {
        var existContainer = banner.activity.findViewById<ViewGroup>(banner.viewId)
        // Compared before lastShowRequest is overwritten; two null configs count as equal, so
        // repeated shows without a config only restore visibility.
        val isSameParams = bannerSettings == banner.lastShowRequest
        banner.lastShowRequest = bannerSettings

        if (existContainer!=null && isSameParams) {
            // nothing changed! show exist!
            banner.bannerView!!.visibility = VISIBLE
        } else {
            if (existContainer!=null) {
                banner.logDebug("Parameters changed! Re-attaching view!")
                existContainer.removeAllViews()
                val containerParent = existContainer.parent
                (containerParent as ViewGroup).removeView(existContainer)
                existContainer = null
            }
            if (existContainer==null) {
                val act = banner.activity
                // Converts 50dp to pixels: a density of 2.0 gives 100 px.
                val bannerHeight = (50 * act.resources.displayMetrics.density)
                val metrics = act.resources.displayMetrics
                // The shorter side keeps the width the same in both orientations: on a 1080x2340
                // screen the banner is 1080 px wide either way.
                val bannerWidth = min(metrics.widthPixels, metrics.heightPixels)

                val mainca = FrameLayout(act)
                mainca.id = banner.viewId

                val window = act.window
                val bannerInsets = bannerSettings?.immersive ?:false
                // For immersive configs, the listener sets swipe-to-show transient system bars and
                // returns CONSUMED, so the insets are not passed on to the banner.
                if (bannerInsets) {
                    val windowController = WindowInsetsControllerCompat(window, mainca)
                    ViewCompat.setOnApplyWindowInsetsListener(
                        mainca
                    ) { _: View?, _: WindowInsetsCompat ->
                        windowController.setSystemBarsBehavior(
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        )

                        WindowInsetsCompat.CONSUMED
                    }
                }
                act.addContentView(
                    mainca,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )

                val adView = banner.bannerView

                val bannerHeight2 = bannerHeight.toInt()
                banner.logDebug("BannerAd show!!! bannerSize:${bannerWidth}x${bannerHeight2}")

                val frl = FrameLayout.LayoutParams(bannerWidth, bannerHeight2)

                val gravity: Int = if (null != adView) {
                    // A missing config or position falls back to bottom placement.
                    when (banner.lastShowRequest?.position ?: BannerPosition.bottom) {
                        BannerPosition.top -> {
                            // In every branch a positive offset moves the banner away from its
                            // edge toward the screen centre: down for top, up for bottom, and
                            // inward for the sides.
                            adView.translationY = (banner.lastShowRequest?.offset ?: 0F)
                            adView.translationX = 0f
                            adView.rotation = 0f
                            Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        }
                        BannerPosition.left -> {
                            // Rotation turns the view about its centre, so shifting by height/2
                            // minus width/2 brings the rotated strip flush with the left edge:
                            // width 1080 and height 100 give -490 px before the offset.
                            adView.translationX =
                                (bannerHeight * .5f - bannerWidth * .5f) + (banner.lastShowRequest?.offset ?: 0F)
                            adView.translationY = (0f)
                            adView.rotation = (90f)
                            Gravity.START or Gravity.CENTER_VERTICAL
                        }
                        BannerPosition.right -> {
                            adView.translationX =
                                (bannerWidth * .5f - bannerHeight * .5f) -( banner.lastShowRequest?.offset ?: 0F)
                            adView.translationY = (0f)
                            adView.rotation = (270f)
                            Gravity.END or Gravity.CENTER_VERTICAL
                        }
                        else -> {
                            adView.translationY = -(banner.lastShowRequest?.offset ?: 0F)
                            adView.translationX = 0f
                            adView.rotation = 0f
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        }
                    }
                } else {
                    Gravity.CENTER
                }
                frl.gravity = gravity
                mainca.addView(adView, frl)
            }

            banner.bannerView!!.visibility = VISIBLE
        }

        // resume!
        banner.bannerView?.resume()

        return true
    }
}
