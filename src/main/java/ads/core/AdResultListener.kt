package ads.core

import ads.banner.BannerAdBase

/**
 * Both outcomes pass a BannerAdBase; on failure it is the container, not a loaded ad.
 */
interface AdResultListener {
    fun onSuccess(ad: BannerAdBase)
    fun onFailure(container: BannerAdBase)
}
