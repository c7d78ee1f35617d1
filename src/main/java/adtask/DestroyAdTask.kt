/*
 * Destroys the target MAX interstitial adapter's ad, if one is set, then clears the adapter's
 * reference to it.
 */
package adtask

import ads.max.MaxInterstitialAdAdapter

/** Mode 4: the MAX interstitial's destroy. */
class DestroyAdTask(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = with(target as MaxInterstitialAdAdapter) {
        interstitialAd?.destroy()
        interstitialAd = null
    }
}
