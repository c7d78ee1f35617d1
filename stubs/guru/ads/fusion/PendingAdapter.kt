// Temporary stand-in until the platform adapters (issue 7) and FusionBidding (issue 8) join the build.
package guru.ads.fusion

import android.app.Activity
import app.sdk.SdkInitCallback
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import lorveno.AdConfig
import lorveno.AdNetworkAdapter

/** Reports its platform's initialisation as failed, so no engine is built on it. */
class PendingAdapter(override val platform: AdPlatform) : AdNetworkAdapter() {
    override fun initialize(profile: AdsProfile, callback: SdkInitCallback) = callback(this, false)
    override fun createBannerAd(activity: Activity, adConfig: AdConfig) = null
    override fun createInterstitialAd(adConfig: AdConfig) = throw UnsupportedOperationException()
    override fun createMRecAd(activity: Activity, adConfig: AdConfig) = null
    override fun createRewardedAd(adConfig: AdConfig) = throw UnsupportedOperationException()
}
