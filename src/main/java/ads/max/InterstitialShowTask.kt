package ads.max

import android.app.Activity
import interstitial.InterstitialShowRequest

/** Shows the loaded MAX interstitial; false when none is ready. */
internal class InterstitialShowTask(
    val adapter: MaxInterstitialAdAdapter,
    val activity: Activity,
    val request: InterstitialShowRequest?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val ad = adapter.interstitialAd?.takeIf { it.isReady } ?: return false
        ad.showAd(request?.placement, activity)
        return true
    }
}
