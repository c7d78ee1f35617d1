package guru.ads.fusion.max.fullscreennative

import android.app.Activity
import android.os.Bundle
import ads.max.MaxNativeAdAdapter
import app.bridge2.WeakCache
import com.applovin.mediation.nativeAds.MaxNativeAdView

/** Shows the MAX native ad cached under the intent's ad unit id full screen: displayed on open, hidden on close. */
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
        setContentView(view)
        adapter.onDisplayed(with(adapter) { ad.toAdEvent() })
    }

    override fun onDestroy() {
        adapter?.let { adapter -> adapter.maxAd?.let { adapter.onHidden(with(adapter) { it.toAdEvent() }) } }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_AD_UNIT_ID = "guru.ads.fusion.max.fullscreennative.FullscreenNativeActivity.EXTRA_AD_UNIT_ID"
    }
}
