/*
 * Routes Facebook interstitial SDK callbacks to the owning FacebookInterstitialAd as loaded,
 * clicked, displayed, hidden, failed and impression events. Each listener is bound to one SDK ad,
 * and most callbacks return early once that ad is no longer the owner's current one, for example
 * after a reload or destroy. A load error and a dismissal both destroy the owner's state, so
 * another load is needed before the next show.
 */
package guru.ads.fusion.clientbidding.facebook

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import lorveno.LoadFailedInfo
import guru.ads.fusion.engine.AdPlatform

internal class FacebookInterstitialAdListener(
    private val owner: FacebookInterstitialAd,
    private val ad: InterstitialAd,
) : InterstitialAdListener {
    override fun onAdClicked(ad: Ad) {
        if (!owner.isCurrentAd(this.ad)) {
            return
        }
        owner.onClicked(owner.toAdEvent(this.ad))
    }

    override fun onAdLoaded(ad: Ad) {
        if (!owner.isCurrentAd(this.ad)) {
            return
        }
        owner.onLoaded(owner.toAdEvent(this.ad))
    }

    /**
     * The failure is reported first and then the state is cleared, so a later show returns false
     * until the next load.
     */
    override fun onError(ad: Ad?, adError: AdError) {
        if (!owner.isCurrentAd(this.ad)) {
            return
        }
        owner.onLoadFailed(
            LoadFailedInfo(
                owner.engineId,
                AdPlatform.Facebook,
                owner.adType,
                owner.placementId,
                FacebookAdError(adError),
            )
        )
        owner.destroy()
    }

    /**
     * Hidden is reported while the state still exists, so the event keeps the placement of the
     * last show request, and only then is the state cleared.
     */
    override fun onInterstitialDismissed(ad: Ad) {
        if (!owner.isCurrentAd(this.ad)) {
            return
        }
        owner.onHidden(owner.toAdEvent(this.ad))
        owner.destroy()
    }

    override fun onInterstitialDisplayed(ad: Ad) {
        if (!owner.isCurrentAd(this.ad)) {
            return
        }
        owner.onDisplayed(owner.toAdEvent(this.ad))
    }

    /**
     * Unlike the other callbacks, this one has no current-ad check and builds the event from the
     * ad passed in by the SDK.
     */
    override fun onLoggingImpression(ad: Ad) {
        owner.onImpression(owner.toAdEvent(ad))
    }
}
