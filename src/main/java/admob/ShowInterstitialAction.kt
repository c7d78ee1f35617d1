package admob

import android.app.Activity
import interstitial.InterstitialShowRequest

/** Shows the loaded interstitial, recording the request for the events; false when none is loaded. */
internal class ShowInterstitialAction(
    private val owner: AdMobInterstitialAd,
    private val request: InterstitialShowRequest,
    private val activity: Activity
) : () -> Boolean {
    override fun invoke(): Boolean {
        val state = owner.state ?: return false
        state.lastShowRequest = request
        state.ad.show(activity)
        return true
    }
}
