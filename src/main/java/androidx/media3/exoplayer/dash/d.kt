package androidx.media3.exoplayer.dash

import garlerix.MockInterstitialAd

/** Mode 3: a destroyed mock interstitial closes its open dialog. */
class d(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        val ad = target as MockInterstitialAd
        ad.dialog?.dismiss()
        ad.dialog = null
    }
}
