/*
 * Declares ten lifecycle callbacks; every one except onAdLoadFailed receives the AdInstance, and
 * onAdLoadFailed gets a LoadFailedInfo instead.
 */
package lorveno

/**
 * AdEventListener — callbacks for ad lifecycle events.
 */
interface AdEventListener {
    fun onAdLoaded(ad: AdInstance)
    fun onAdClicked(ad: AdInstance)
    fun onAdLoadFailed(info: LoadFailedInfo)
    fun onAdShown(ad: AdInstance)
    fun onAdDismissed(ad: AdInstance)
    /**
     * The reward here and the error in onAdShowFailed may be null.
     */
    fun onRewarded(ad: AdInstance, reward: AdReward?)
    fun onAdImpression(ad: AdInstance)
    fun onAdShowFailed(ad: AdInstance, error: AdError2?)
    fun onAdRevenuePaid(ad: AdInstance)
    fun onAdExpired(ad: AdInstance)
}
