package ads.core

import ads.banner.BannerAdBase

/**
 * Both outcomes pass a BannerAdBase; on failure it is the container, not a loaded ad.
 */
interface AdResultListener {
    fun onSuccess(ad: BannerAdBase)
    fun onFailure(container: BannerAdBase)

    /** A banner that starts loading is registered, one that is destroyed unregistered. */
    fun register(ad: BannerAdBase) = onFailure(ad)
    fun unregister(ad: BannerAdBase) = onSuccess(ad)
}
