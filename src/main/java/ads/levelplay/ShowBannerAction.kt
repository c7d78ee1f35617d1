/*
 * Puts the banner on screen. When the config is unchanged, it reuses the activity's container with
 * the banner's containerId; otherwise it removes that container and adds a new FrameLayout over
 * the activity's content. The new container holds the banner view, sized to the screen's smaller
 * side by a 50 or 90 dp height and placed by the config's position and offset. It can also hide
 * the system bars when the config is immersive. In both paths auto refresh resumes and the view
 * becomes visible.
 */
package ads.levelplay

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import banner.BannerConfig
import com.applovin.sdk.AppLovinSdkUtils
import ads.core.BannerPosition

class ShowBannerAction(
    private val banner: BannerAd,
    private val config: BannerConfig?
) : () -> Boolean {
    override fun invoke(): Boolean {
        var container = banner.activity.findViewById<ViewGroup>(banner.containerId)
        // Compared with equals before the stored config is replaced; a null config matches a null
        // stored config.
        val sameConfig = config == banner.config
        banner.config = config

        if (container != null && sameConfig.not()) {
            banner.logDebug("params changed! re-attach view!!")
            container.removeAllViews()
            (container.parent as ViewGroup).removeView(container)
            container = null
        }

        if (container == null) {
            val activity = banner.activity
            // Tablets get a 90 dp strip and other devices 50 dp, converted to pixels.
            val bannerHeight = AppLovinSdkUtils.dpToPx(activity, if (AppLovinSdkUtils.isTablet(activity)) 90 else 50)
            val resources = activity.resources
            // The smaller side is the banner width, so the strip fits across the narrow edge in
            // either orientation.
            val smallerSide = minOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

            container = FrameLayout(activity)
            container.id = banner.containerId

            val containerLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            //Обработка EdgeToEdge
            val window = activity.window
            val edgeToEdge = config?.immersive ?: false
            if (edgeToEdge) {
                val insetsController = WindowInsetsControllerCompat(window, container)
                // On each insets dispatch to the container, the system bars are hidden again and
                // the insets pass through unchanged.
                ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                    insetsController.hide(WindowInsetsCompat.Type.systemBars())
                    insets
                }
            }

            activity.addContentView(container, containerLayoutParams)

            banner.logDebug("BannerAd show!!! bannerSize:${smallerSide}x$bannerHeight")

            var gravity = Gravity.CENTER
            if (banner.bannerView != null) {
                // With no config, the banner goes to the bottom.
                val position = banner.config?.position ?: BannerPosition.bottom
                val bannerView = banner.bannerView!!
                when (position) {
                    BannerPosition.bottom -> {
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                        // Negative so that a positive offset lifts the banner up from the bottom
                        // edge; top applies the same offset downward.
                        bannerView.translationY = -(banner.config?.offset ?: 0f)
                        bannerView.translationX = 0f
                        bannerView.rotation = 0f
                    }
                    BannerPosition.top -> {
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                        bannerView.translationY = banner.config?.offset ?: 0f
                        bannerView.translationX = 0f
                        bannerView.rotation = 0f
                    }
                    BannerPosition.left -> {
                        // The view rotates about its center, which START gravity puts at half of
                        // smallerSide; shifting by half the height minus half the width brings it
                        // to the edge. For example, with 1080 px and 150 px, 75 - 540 = -465,
                        // leaving the center 75 px from the left.
                        val translation = bannerHeight.toFloat() * 0.5f - smallerSide.toFloat() * 0.5f
                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        bannerView.translationY = 0f
                        bannerView.translationX = translation + (banner.config?.offset ?: 0f)
                        bannerView.rotation = 90.0f
                    }
                    BannerPosition.right -> {
                        // Mirror of left: with END gravity, +465 for the same sizes moves the
                        // rotated strip's center to 75 px from the right edge.
                        val translation = smallerSide.toFloat() * 0.5f - bannerHeight.toFloat() * 0.5f
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        bannerView.translationY = 0f
                        bannerView.translationX = translation - (banner.config?.offset ?: 0f)
                        bannerView.rotation = 270.0f
                    }
                }
            }

            val containerParams =
                FrameLayout.LayoutParams(smallerSide, bannerHeight).apply { this.gravity = gravity }
            container.addView(banner.bannerView, containerParams)
            // Needed because hide and HideBannerAction set the view GONE and pause refresh.
            banner.bannerView!!.visibility = View.VISIBLE
            banner.bannerView!!.resumeAutoRefresh()
        } else {
            //Баннер уже на экране
            banner.bannerView!!.resumeAutoRefresh()
            banner.bannerView!!.visibility = View.VISIBLE
        }

        return true
    }
}
