/*
 * Turns ad SDK callbacks into platform event objects and sends them to the event sink. Each
 * callback flattens the ad into a string-keyed map with buildAdParams, and any error with
 * buildErrorParams, then wraps that map in a data class. Events that arrive while no sink is
 * assigned are dropped.
 */
package ads.flutter

import lorveno.AdError2
import lorveno.AdEventListener
import lorveno.AdInstance
import lorveno.AdReward
import lorveno.LoadFailedInfo
import platform.FusionAdsPlatformEvent

/**
 * Адаптер, который передаёт события рекламы из SDK в приёмник событий платформы.
 */
class AdListenerAdapter : AdEventListener {
  /**
   * Null until the owner assigns it. Every send uses a safe call, so no callback throws when there
   * is no sink.
   */
  var sink: EventSinkHolder<FusionAdsPlatformEvent>? = null

  override fun onAdShowFailed(ad: AdInstance, error: AdError2?) {
    val params = buildAdParams(ad)
    val error = if (error != null) {
      val errorMap = buildErrorParams(error)
      // buildErrorParams returns a map whenever its argument is non-null, so this assertion always
      // holds in this branch.
      FusionErrorData(errorMap!!)
    } else {
      null
    }
    // A null error still sends the display-failed event, just with no error data.
    sink?.sendEvent(FusionAdsPlatformAdDisplayFailed(FusionAdData(params), error))
  }

  override fun onRewarded(ad: AdInstance, reward: AdReward?) {
    val params = buildAdParams(ad)
    val reward: FusionRewardData? = if (reward != null) {
      // Only the reward amount is sent on, under "reward_amount".
      FusionRewardData(mapOf(
        "reward_amount" to reward.getAmount()
      ))
    } else {
      null
    }
    sink?.sendEvent(FusionAdsPlatformUserRewarded(FusionAdData(params), reward))
  }

  /**
   * Expiries and impressions send no event.
   */
  override fun onAdExpired(ad: AdInstance) {
  }

  override fun onAdDismissed(ad: AdInstance) {
    sink?.sendEvent(FusionAdsPlatformAdHidden(FusionAdData(buildAdParams(ad))))
  }

  override fun onAdLoadFailed(loadFailedInfo: LoadFailedInfo) {
    // There is no ad instance here, so the map is built from the failure info, with the error map
    // nested under "error".
    sink?.sendEvent(FusionAdsPlatformAdLoadFailed(LoadFailedInfoData(mapOf(
      "engineId" to loadFailedInfo.engineId,
      "ad_platform" to loadFailedInfo.adPlatform.name,
      "ad_type" to loadFailedInfo.adType.name,
      "ad_unit_id" to loadFailedInfo.adUnitId,
      "error" to buildErrorParams(loadFailedInfo.error)
    ))))
  }

  override fun onAdShown(ad: AdInstance) {
    sink?.sendEvent(FusionAdsPlatformAdDisplayed(FusionAdData(buildAdParams(ad))))
  }

  override fun onAdRevenuePaid(ad: AdInstance) {
    sink?.sendEvent(FusionAdsPlatformAdRevenuePaid(FusionAdData(buildAdParams(ad))))
  }

  override fun onAdImpression(ad: AdInstance) {
  }

  override fun onAdClicked(ad: AdInstance) {
    sink?.sendEvent(FusionAdsPlatformAdClicked(FusionAdData(buildAdParams(ad))))
  }

  override fun onAdLoaded(ad: AdInstance) {
    sink?.sendEvent(FusionAdsPlatformAdLoaded(FusionAdData((buildAdParams(ad)))))
  }

  companion object {
    /**
     * Returns null for a null error. Otherwise a missing detail becomes "" and a missing subDetail
     * becomes "unknown", so code 3 with neither gives info "" and waterfall_name "unknown".
     */
    fun buildErrorParams(error: AdError2?): Map<String, Any?>? {
      return if (error != null) mapOf(
        "error_code" to error.errorCode, "message" to error.message, "info" to (error.detail ?: ""),
        "waterfall_name" to (error.subDetail ?: "unknown")
      )  else return null
    }

    /**
     * Nullable fields default to "unknown"; "revenue" is the eCPM.
     */
    fun buildAdParams(ad: AdInstance): Map<String, Any?> {
      return mapOf(
        "engine_id" to ad.engineId,
        "ad_type" to ad.adType.name,
        "ad_platform" to ad.getPlatform().name,
        "ad_unit_id" to (ad.getAdUnitId2() ?: "unknown"),
        "revenue" to ad.getEcpm(),
        "format" to ad.adType.label,
        "waterfall_name" to (ad.getMediationSession() ?: "unknown"),
        "placement" to (ad.getPlacementName2() ?: "unknown"),
        "network_name" to (ad.getAdvertiserName() ?: "unknown"),
        "network_placement" to (ad.getNetworkInstanceId() ?: "unknown"),
        "creative_id" to (ad.getCreativeId2() ?: "unknown"),
        "ad_review_creative_id" to (ad.getSessionId() ?: "unknown")
      )
    }
  }
}
