package guru.ads.fusion.max.fullscreennative

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import ads.max.MaxNativeAdAdapter
import app.bridge2.ClickDispatcher
import app.bridge2.DispatchingCallback
import app.bridge2.MultiFunctionHelper
import app.bridge2.WeakCache
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * Shows the MAX native ad cached under the intent's ad unit id full screen, with a countdown close button over it:
 * displayed on open, hidden on close.
 */
class FullscreenNativeActivity : Activity() {
    private var adapter: MaxNativeAdAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = WeakCache.cache.remove(intent.getStringExtra(EXTRA_AD_UNIT_ID) ?: "") as? MaxNativeAdAdapter
        val ad = adapter?.maxAd
        if (adapter == null || ad == null) {
            finish()
            return
        }
        this.adapter = adapter
        val view = MaxNativeAdView(this)
        adapter.loader.render(view, ad)
        val button = CountdownCloseButton(this)
        button.setOnClickListener(ClickDispatcher(button, 0))
        button.closeListener = DispatchingCallback(this, 0)
        val root = FrameLayout(this)
        root.addView(view)
        val size = (40 * resources.displayMetrics.density).toInt()
        root.addView(button, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
        // Pads the root for the system bars and cutout, so the button stays clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(root, MultiFunctionHelper(0))
        setContentView(root)
        adapter.onDisplayed(with(adapter) { ad.toAdEvent() })
    }

    override fun onDestroy() {
        adapter?.let { adapter -> adapter.maxAd?.let { adapter.onHidden(with(adapter) { it.toAdEvent() }) } }
        super.onDestroy()
    }

    companion object {
        /** Read by the close click and the insets listener, which use no value of it. */
        const val DEFAULT_INT = 0
        const val EXTRA_AD_UNIT_ID = "guru.ads.fusion.max.fullscreennative.FullscreenNativeActivity.EXTRA_AD_UNIT_ID"
    }
}
