/*
 * Launches the full-screen native ad activity for an adapter's loaded MAX ad, returning false when
 * no ad is loaded or its native ad has expired, and true once the activity is started.
 */
package ads.max

import android.app.Activity
import android.content.Intent
import app.bridge2.WeakCache
import guru.ads.fusion.max.fullscreennative.FullscreenNativeActivity

internal class FullscreenNativeShowTask(
    val adapter: MaxNativeAdAdapter,
    val activity: Activity,
) : () -> Boolean {

    override fun invoke(): Boolean {
        val maxAd = adapter.maxAd ?: return false
        if (maxAd.nativeAd?.isExpired == true) {
            adapter.logError("request show a fullscreen native ad but it is expired", null)
            return false
        }

        // global saved the adapter, for fetch when show
        WeakCache.cache[adapter.adUnitId] = adapter

        // The activity receives only the ad unit id, so it depends on the cache entry written
        // above already being present when it starts.
        val intent = Intent(activity, FullscreenNativeActivity::class.java)
        intent.putExtra(
            "guru.ads.fusion.max.fullscreennative.FullscreenNativeActivity.EXTRA_AD_UNIT_ID",
            adapter.adUnitId,
        )
        activity.startActivity(intent)
        return true
    }
}
