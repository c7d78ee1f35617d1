/*
 * Adapts a MAX rewarded ad to the platform ad base. load creates the MaxRewardedAd once per
 * controller, registers this object as both its listener and its revenue listener, and starts a
 * load. MAX's callbacks then come back to this class, which wraps each ad in AdEventData and
 * passes it to the matching on* method of the base. show hands the work to AdShowFunction. destroy
 * releases the instance, so the next load builds a new one.
 */
package max

import android.app.Activity
import android.content.Context
import ads.max.AdEventData
import ads.max.MaxErrorInfo
import ads.pangle.AdShowFunction
import adsource.BaseRewardedAd
import adsource.ShowRequest
import app.ads.fullscreen.FullscreenAdLoadRequest
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import lorveno.AdConfig
import lorveno.AdReward
import lorveno.LoadFailedInfo

/** The MAX rewarded ad: one MaxRewardedAd per ad unit, made on the first load. */
class MaxRewardedController(val context: Context, val adConfig: AdConfig) :
    BaseRewardedAd(adConfig.engineId, adConfig.adUnitId, AdPlatform.MAX), MaxRewardedAdListener, MaxAdRevenueListener {
    /**
     * Null until the first load and again after destroy.
     */
    @JvmField
    var rewardedAd: MaxRewardedAd? = null

    override fun load(armed: FullscreenAdLoadRequest?): Boolean = runCatching {
        // Listener and revenue listener are set only when the instance is created, so repeated
        // loads do not register this object again.
        val ad = rewardedAd ?: MaxRewardedAd.getInstance(adUnitId, context).also {
            it.setListener(this)
            it.setRevenueListener(this)
            rewardedAd = it
        }
        ad.loadAd()
        // Any exception from getInstance, the listener setup or loadAd is logged and turns into
        // false; true only means the load was started, and its outcome comes later through
        // onAdLoaded or onAdLoadFailed.
        true
    }.onFailure { logError("load MAX rewarded ad error", it) }.getOrDefault(false)

    override fun show(activity: Activity, data: ShowRequest?): Boolean = runCatching {
        // The cast throws if the function does not return a Boolean, and that failure is then
        // logged and reported as false.
        AdShowFunction(this, data, activity, 2).invoke() as Boolean
    }.onFailure { logError("show MAX rewarded ad failed", it) }.getOrDefault(false)

    override fun destroy(): Boolean {
        rewardedAd?.destroy()
        // Cleared so the next load makes a fresh instance with this controller as its listener
        // again.
        rewardedAd = null
        return true
    }

    private fun event(ad: MaxAd) = AdEventData(engineId, AdType.Rewarded, ad)

    override fun onAdLoaded(ad: MaxAd) = onLoaded(event(ad))
    /**
     * MAX gives no MaxAd on a failed load, so the failure info is built from the ad unit id and
     * the wrapped MaxError.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
        onLoadFailed(LoadFailedInfo(engineId, platform, AdType.Rewarded, adUnitId, MaxErrorInfo(error)))
    override fun onAdDisplayed(ad: MaxAd) = onDisplayed(event(ad))
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = onDisplayFailed(event(ad), MaxErrorInfo(error))
    override fun onAdClicked(ad: MaxAd) = onClicked(event(ad))
    override fun onAdHidden(ad: MaxAd) = onHidden(event(ad))
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = onRewarded(event(ad), MaxRewardAmount(reward))
    /**
     * MAX's revenue callback is passed on as an impression, not through onRevenuePaid.
     */
    override fun onAdRevenuePaid(ad: MaxAd) = onImpression(event(ad))

    /**
     * Passes on MAX's reward amount as it is.
     */
    private class MaxRewardAmount(val reward: MaxReward) : AdReward {
        override fun getAmount(): Int = reward.amount
    }
}
