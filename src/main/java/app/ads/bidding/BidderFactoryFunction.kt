/*
 * Builds one bidding candidate from an aggregator config and an ad unit spec, for use as a pool's
 * ad factory. The variant picks the path: interstitial for 0, rewarded for anything else. Each
 * path casts the receiver to the matching engine and resolves the platform from the config string.
 * It then asks that engine's adObtainer for an adapter, creates an ad from an AdConfig copied from
 * the spec and wraps the ad in a bidder. Any step yielding null makes the whole result null.
 */
package app.ads.bidding

import lorveno.AdConfig
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdUnitSpec
import guru.ads.fusion.engine.AggregatorConfig
import app.bidding2.MabRewardedEngine
import app.bidding2.RewardedBidder
import app.mediation.bidding.BidCandidate

/**
 * Variant 0 requires the receiver to be a MabInterstitialEngine and every other value requires a
 * MabRewardedEngine; a mismatch throws ClassCastException on each invoke, not at construction.
 */
class BidderFactoryFunction(private val receiver: Any, val variant: Int) :
    (AggregatorConfig, AdUnitSpec) -> BidCandidate? {

    override fun invoke(config: AggregatorConfig, spec: AdUnitSpec): BidCandidate? = when (variant) {
        0 -> with(receiver as MabInterstitialEngine) {
            val adAppId = spec.adAmazonSlotId
            // Null propagates: an unknown platform string, no adapter for the platform, or a null
            // ad all give a null candidate.
            val bidder = AdPlatform.fromString(config.adPlatform)?.let { platform ->
                adObtainer(platform)?.createInterstitialAd(
                    AdConfig(
                        engineId = priority,
                        adUnitId = spec.adUnitId,
                        adAmazonSlotId = adAppId,
                        requireDisableAutoRetries = true,
                        providerConfigKey = spec.providerConfigKey,
                        providerConfig = spec.providerConfig,
                    )
                )?.let { ad ->
                    InterstitialBidder(this, config, ad, spec, faUnitId)
                }
            }

            bidder
        }
        else -> with(receiver as MabRewardedEngine) {
            val adAppId = spec.adAmazonSlotId
            val bidder = AdPlatform.fromString(config.adPlatform)?.let { platform ->
                adObtainer(platform)?.createRewardedAd(
                    AdConfig(
                        engineId = priority,
                        adUnitId = spec.adUnitId,
                        adAmazonSlotId = adAppId,
                        requireDisableAutoRetries = true,
                        providerConfigKey = spec.providerConfigKey,
                        providerConfig = spec.providerConfig,
                    )
                )?.let { ad ->
                    RewardedBidder(this, config, ad, spec, faUnitId)
                }
            }

            bidder
        }
    }
}
