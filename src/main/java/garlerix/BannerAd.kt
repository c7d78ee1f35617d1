/*
 * Shows a mock banner for the Mock platform inside a full-screen FrameLayout added to the
 * activity's content view, and reports lifecycle events through the BannerAdBase callbacks. load
 * only sets a loaded flag or reports a forced failure, and show refuses until a load has
 * succeeded. show builds the container once per distinct BannerConfig and reuses it when called
 * again with an equal config. destroy, setPosition and a changed config tear the container down,
 * finding it again through a generated view id.
 */
package garlerix

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.extractor.text.a_2
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdConfig
import lorveno.LoadFailedInfo
import banner.BannerAdBase
import banner.BannerConfig
import ads.core.BannerPosition
import ads.core.LoadRequestError
import kotlin.math.min

internal class BannerAd(
    private val activity: Activity,
    private val config: AdConfig,
) : BannerAdBase(config.engineId, config.adUnitId, AdPlatform.Mock) {
    /**
     * Set by a successful load and cleared by destroy or a forced failure; show returns false
     * while it is false.
     */
    private var loaded = false

    /**
     * Config from the last show: compared with the next one to decide reuse, and replayed by
     * setPosition.
     */
    private var options: BannerConfig? = null
    private var adMarkup: String? = null

    /**
     * Null before the first show and after destroy or setPosition, so hide then does nothing.
     */
    private var view: MockBannerView? = null
    private var position = 0
    /**
     * Generated once per instance, so each BannerAd finds only its own container, even after the
     * view field is cleared.
     */
    private val viewId = View.generateViewId()

    /**
     * options and adMarkup are kept; only a new load lets show work again.
     */
    override fun destroy(): Boolean {
        loaded = false
        view = null
        val group = activity.findViewById<ViewGroup>(viewId)
        if (group != null) {
            (group.parent as? ViewGroup)?.removeView(group)
        }
        return true
    }

    override fun hide(): Boolean {
        val item = view ?: return true
        // Checked before hiding so onHidden fires once: a second hide on an already gone view
        // reports nothing.
        val show = item.visibility == View.VISIBLE
        item.visibility = View.GONE
        if (show) {
            onHidden(buildAdEvent())
        }
        return true
    }

    fun toggleVisibility(): Boolean = hide()

    /**
     * Loading is synchronous. A forced failure also clears loaded, so a later show refuses
     * to show.
     */
    override fun load(): Boolean {
        if (MockAdPlatform.forceLoadFailed) {
            loaded = false
            onLoadFailed(
                LoadFailedInfo(
                    engineId,
                    platform,
                    adType,
                    adUnitId,
                    LoadRequestError(message = "Mock forced load failed")
                )
            )
            return false
        }
        loaded = true
        onLoaded(buildAdEvent())
        return true
    }

    override fun show(bannerConfig: BannerConfig?): Boolean {
        if (!loaded || activity.isFinishing || activity.isDestroyed) {
            return false
        }
        // Equal configs, including two nulls, keep the existing container; a different config
        // removes it so that position, offset and immersive settings are rebuilt.
        val same = bannerConfig == options
        options = bannerConfig
        adMarkup = bannerConfig?.placement

        var layout: ViewGroup? = activity.findViewById(viewId)
        if (layout != null && !same) {
            val ancestor = layout.parent as? ViewGroup
            ancestor?.removeView(layout)
            layout = null
        }
        if (layout == null) {
            val resources = activity.resources
            // 90 dp when the smallest screen width is at least 600 dp, otherwise 50 dp; at density
            // 2.0 a phone gets 100 px.
            val heightPx =
                (if (resources.configuration.smallestScreenWidthDp >= 600) 90 else 50) *
                        resources.displayMetrics.density
            val height = heightPx.toInt()
            // The shorter screen side, so a rotated side banner still fits: a 1080 x 2340 screen
            // gives 1080 in either orientation.
            val width = min(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

            layout = FrameLayout(activity).apply {
                id = viewId

                val window = activity.window
                if (bannerConfig?.immersive == true) {
                    val controller = WindowInsetsControllerCompat(window, this)
                    ViewCompat.setOnApplyWindowInsetsListener(
                        this,
                        a_2(controller, 2)
                    )
                }
            }
            activity.addContentView(layout, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            // The first callback reports a click through onClicked; the second hides this banner.
            val mockBannerView = MockBannerView(
                activity, config.adUnitId, MixedCallback(this, 0), LoaderCallback(this, 0)
            )
            mockBannerView.setPlacement(adMarkup)
            view = mockBannerView
            val bannerPosition = options?.position ?: BannerPosition.bottom
            val offsetY = options?.offset ?: 0f
            val gravity: Int
            // Side positions rotate the banner and shift it against the screen edge
            when (bannerPosition) {
                BannerPosition.bottom -> {
                    mockBannerView.rotation = 0f
                    mockBannerView.translationX = 0f
                    // Negated so that a positive offset lifts the banner away from the bottom
                    // edge.
                    mockBannerView.translationY = -offsetY
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }

                BannerPosition.top -> {
                    mockBannerView.rotation = 0f
                    mockBannerView.translationX = 0f
                    mockBannerView.translationY = offsetY
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }

                BannerPosition.right -> {
                    mockBannerView.rotation = 270f
                    // Rotation turns the banner about its centre, leaving a strip that is height
                    // px wide; shifting by width/2 - height/2 puts its outer edge flush with the
                    // right edge. With width 1080 and height 100 the shift is 490 px, and the
                    // offset moves it inward.
                    mockBannerView.translationX = width * 0.5f - height * 0.5f - offsetY
                    mockBannerView.translationY = 0f
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }

                BannerPosition.left -> {
                    mockBannerView.rotation = 90f
                    // Mirror of the right case: the negative shift puts the strip against the left
                    // edge, and a positive offset moves it inward.
                    mockBannerView.translationX = height * 0.5f - width * 0.5f + offsetY
                    mockBannerView.translationY = 0f
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            }

            val layoutParams = LayoutParams(width, height)
            layoutParams.gravity = gravity
            layout.addView(
                mockBannerView,
                layoutParams
            )
        } else {
            view?.setPlacement(adMarkup)
        }
        view?.visibility = View.VISIBLE
        val adEvent = buildAdEvent()
        // Both events fire on every successful show, including repeats that reuse the container.
        onDisplayed(adEvent)
        onImpression(adEvent)
        return true
    }

    override fun setPosition(newPosition: Int): Boolean {
        val group = activity.findViewById<ViewGroup>(viewId)
        // Rebuilds only when the position changed and a container exists. The container is removed
        // and, if the banner was visible, show runs again with the stored options; it finds no
        // container and creates a fresh one.
        if (position != newPosition && group != null) {
            val isVisible = view?.visibility == View.VISIBLE
            group.removeAllViews()
            (group.parent as? ViewGroup)?.removeView(group)
            view = null
            if (isVisible) {
                show(options)
            }
        }
        position = newPosition
        return true
    }

    /**
     * adMarkup holds the placement from the most recent show.
     */
    fun buildAdEvent(): AdEvent = AdEvent(engineId, AdType.Banner, adUnitId, adMarkup)
}
