/*
 * Fans ad events out to a per-engine set of listeners, kept in insertion order without duplicates.
 * The listener property is one replaceable slot in that set: assigning it removes the previous
 * listener and adds the new one, leaving listeners added straight to the set untouched. Each
 * dispatch method calls the matching callback.
 */
package lorveno

abstract class AdListenerHub(val engineId: Int) {
    var listener: AdEventListener? = null
        set(value) {
            // Reassigning the same listener removes and re-adds it, moving it to the end of the
            // call order.
            field?.let {
                listeners.remove(it)
                if (field == it) {
                    field = null
                }
            }
            field = value
            value?.let { listeners.add(it) }
        }

    val listeners = LinkedHashSet<AdEventListener>()

    fun dispatchAdLoaded(ad: AdInstance) {
        // Iterating a copy lets callbacks add or remove listeners without a
        // ConcurrentModificationException; such changes take effect from the next dispatch.
        listeners.toList().forEach { it.onAdLoaded(ad) }
    }

    fun dispatchAdImpression(ad: AdInstance) {
        listeners.toList().forEach { it.onAdImpression(ad) }
    }

    fun dispatchAdRevenuePaid(ad: AdInstance) {
        listeners.toList().forEach { it.onAdRevenuePaid(ad) }
    }

    fun dispatchAdShowFailed(ad: AdInstance, error: AdError2) {
        listeners.toList().forEach { it.onAdShowFailed(ad, error) }
    }

    fun dispatchAdShown(ad: AdInstance) {
        listeners.toList().forEach { it.onAdShown(ad) }
    }

    fun dispatchAdClicked(ad: AdInstance) {
        listeners.toList().forEach { it.onAdClicked(ad) }
    }

    fun dispatchAdLoadFailed(loadFailedInfo: LoadFailedInfo) {
        listeners.toList().forEach { it.onAdLoadFailed(loadFailedInfo) }
    }

    fun dispatchAdExpired(ad: AdInstance) {
        listeners.toList().forEach { it.onAdExpired(ad) }
    }

    fun dispatchAdDismissed(ad: AdInstance) {
        listeners.toList().forEach { it.onAdDismissed(ad) }
    }

    fun dispatchRewarded(ad: AdInstance, reward: AdReward) {
        listeners.toList().forEach { it.onRewarded(ad, reward) }
    }
}
