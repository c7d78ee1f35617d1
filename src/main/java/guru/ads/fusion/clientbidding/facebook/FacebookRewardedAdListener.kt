/*
 * Routes Facebook rewarded-video SDK callbacks to the owning FacebookRewardedAd as loaded,
 * clicked, displayed, impression, rewarded, hidden and failed events. Each listener is tied to one
 * SDK ad, and callbacks from an ad that is no longer current are ignored, except for the
 * impression event. Close and load error both destroy the owner's state, while completion only
 * grants the reward.
 */
package guru.ads.fusion.clientbidding.facebook

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import lorveno.LoadFailedInfo
import guru.ads.fusion.engine.AdPlatform
import reward.AdReward

internal class FacebookRewardedAdListener(
    private val owner: FacebookRewardedAd,
    private val ad: RewardedVideoAd,
) : RewardedVideoAdListener {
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
     * The failure is reported before destroy clears the state, so the next show returns false
     * until a new load.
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

    override fun onLoggingImpression(ad: Ad) {
        // for the current ad the impression also counts as the display event
        if (owner.isCurrentAd(this.ad)) {
            owner.onDisplayed(owner.toAdEvent(ad))
        }
        owner.onImpression(owner.toAdEvent(ad))
    }

    /**
     * The close callback carries no Ad, so the stored ad builds the event; hidden is sent before
     * destroy clears the placement.
     */
    override fun onRewardedVideoClosed() {
        if (!owner.isCurrentAd(ad)) {
            return
        }
        owner.onHidden(owner.toAdEvent(ad))
        owner.destroy()
    }

    /**
     * Grants a default AdReward without destroying the state, which stays until the close
     * callback.
     */
    override fun onRewardedVideoCompleted() {
        if (!owner.isCurrentAd(ad)) {
            return
        }
        owner.onRewarded(owner.toAdEvent(ad), AdReward())
    }
}
