package lorveno

import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import logging.AdsLog

/**
 * Base of every platform ad: its ids and the listener hub. The on* calls of the adapters become
 * the listener callbacks.
 */
abstract class PlatformAd(
    engineId: Int,
    val adUnitId: String,
    val platform: AdPlatform,
    val adType: AdType
) : AdListenerHub(engineId) {
    private val tag get() = "${platform.name}-${adType.name}-$engineId"

    fun addEventListener(listener: AdEventListener) {
        listeners.add(listener)
    }

    fun onLoaded(ad: AdInstance) = dispatchAdLoaded(ad)
    fun onLoadFailed(info: LoadFailedInfo) = dispatchAdLoadFailed(info)
    fun onDisplayed(ad: AdInstance) = dispatchAdShown(ad)
    fun onDisplayFailed(ad: AdInstance, error: AdError2) = dispatchAdShowFailed(ad, error)
    fun onImpression(ad: AdInstance) = dispatchAdImpression(ad)
    fun onClicked(ad: AdInstance) = dispatchAdClicked(ad)
    fun onHidden(ad: AdInstance) = dispatchAdDismissed(ad)
    fun onRevenuePaid(ad: AdInstance) = dispatchAdRevenuePaid(ad)
    fun onRewarded(ad: AdInstance, reward: AdReward) = dispatchRewarded(ad, reward)
    // The listeners have no expanded/collapsed callback: a banner overlay opening or closing is logged.
    fun onExpanded(ad: AdInstance) = logInfo("${ad.adType} expanded")
    fun onCollapsed(ad: AdInstance) = logInfo("${ad.adType} collapsed")

    fun log(message: String) = logDebug(message)
    fun logDebug(message: String) = AdsLog.logDebug(tag, message)
    fun logInfo(message: String) = AdsLog.logInfo(tag, message)
    fun logEvent(message: String) = logInfo(message)
    fun logError(message: String, t: Throwable? = null) = AdsLog.logError(tag, message, t)
}
