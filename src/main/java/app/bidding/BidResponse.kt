package app.bidding

import lorveno.AdConfig
import guru.ads.fusion.clientbidding.facebook.FacebookInterstitialAd
import guru.ads.fusion.clientbidding.facebook.FacebookRewardedAd

/** Runtime bid response used by the in-process bidder and winner mapping layer. */
interface BidResponse {
    /**
     * The local auction picks the highest price. On a tie, the bid from the earlier bidder in spec
     * order wins.
     */
    val price: Double

    /** Mark this response as the local auction winner or loser. */
    fun setWinner(isWinner: Boolean)

    /** Interstitial mapping for this bid. */
    fun createInterstitialAd(config: AdConfig): FacebookInterstitialAd

    /** Rewarded mapping for this bid. */
    fun createRewardedAd(config: AdConfig): FacebookRewardedAd
}
