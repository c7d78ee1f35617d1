/*
 * Adapts the fusion_bidding provider to the ad network adapter interface. fromAdConfig parses a
 * spec from the ad config, and initialize stores the client bidder profiles. On each bid, one
 * bidder per id is created, initialized and cached the first time, then asked for a price.
 * initialize must run before bid, because with no stored profiles every bidder lookup returns
 * null.
 */
package app.bidding

import android.app.Activity
import android.content.Context
import lorveno.AdConfig
import lorveno.AdNetworkAdapter
import banner.BannerAdBase
import interstitial.BaseInterstitialAd
import mrec.MrecAdBase
import adsource.BaseRewardedAd
import app.alnolix.GsonProvider
import app.sdk.SdkInitCallback
import guru.ads.fusion.clientbidding.ClientBidderId
import guru.ads.fusion.clientbidding.ClientBidderProfile
import guru.ads.fusion.clientbidding.ClientBiddingSpec
import guru.ads.fusion.clientbidding.FusionBiddingAdSpec
import guru.ads.fusion.clientbidding.facebook.FacebookClientBidder
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import logging.GuruLog
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Adapter for the fusion_bidding provider. Only createInterstitialAd and createRewardedAd build ads;
 * the banner and MRec factories return null.
 */
class FusionBiddingAdsSdk(private val context: Context? = null) : AdNetworkAdapter() {

    /**
     * Only the Facebook id with a non-null context produces a bidder. For any other id, or for an
     * instance built without a context, bid returns null.
     */
    private val bidderFactory: (ClientBidderId, Context?) -> ClientBidder? = { id, appContext ->
        if (id == ClientBidderId.Facebook && appContext != null) FacebookClientBidder(appContext) else null
    }
    private val tag = "FusionBiddingAdsSdk"
    private var profiles: Map<ClientBidderId, ClientBidderProfile> = emptyMap()
    private val bidders = ConcurrentHashMap<ClientBidderId, ClientBidder>()
    /**
     * Holds the ids whose bidder has had initialize called. It is a concurrent set so parallel
     * bids can read it and add to it.
     */
    private val initializedBidders = Collections.newSetFromMap(ConcurrentHashMap<ClientBidderId, Boolean>())
    override val platform: AdPlatform = AdPlatform.FusionBidding

    companion object {
        @Volatile
        private var instance: FusionBiddingAdsSdk? = null

        /**
         * Double-checked lazy singleton: the first caller's application context is kept, and
         * contexts passed in later calls are ignored.
         */
        fun obtain(context: Context): FusionBiddingAdsSdk =
            instance ?: synchronized(this) { instance ?: FusionBiddingAdsSdk(context.applicationContext).also { instance = it } }

        fun fromAdConfig(adConfig: AdConfig): FusionBiddingAdSpec? {
            if (adConfig.providerConfigKey != "fusion_bidding") {
                return null
            }

            val config = adConfig.providerConfig
                ?: return null

            // Round-trips providerConfig through a Gson JSON tree, so whatever object it holds is
            // read back as a FusionBiddingAdSpec.
            val specJson = GsonProvider.getGson().toJsonTree(config)
            return GsonProvider.getGson().fromJson(specJson, FusionBiddingAdSpec::class.java)
        }
    }

    override fun initialize(
        adsProfile: AdsProfile,
        onCompleted: SdkInitCallback
    ) {
        // Replaces any earlier profiles; if two profiles share an id, associateBy keeps the last
        // one.
        profiles = adsProfile.clientBidderProfiles.associateBy { it.id }
        GuruLog.logInfo(tag, "initialize profiles=${profiles.keys.joinToString(",")}")

        // Always reports success, because nothing is set up here; each bidder is initialized on
        // its first bid.
        onCompleted.invoke(this, true)
    }

    override fun createBannerAd(activity: Activity, adConfig: AdConfig): BannerAdBase? {
        return null
    }

    override fun createInterstitialAd(adConfig: AdConfig): BaseInterstitialAd {
        return BiddingInterstitialAd(
            biddingAdsSdk = this,
            adConfig = adConfig,
        )
    }

    override fun createMRecAd(activity: Activity, adConfig: AdConfig): MrecAdBase? {
        return null
    }

    override fun createRewardedAd(adConfig: AdConfig): BaseRewardedAd {
        return BiddingRewardedAd(this, adConfig)
    }

    /**
     * runCatching turns the first failing check into Result.failure with its message. The checks
     * run in order: wrong provider key, then null spec, then an empty bidder list.
     */
    override fun validateConfig(adType: AdType, adConfig: AdConfig): Result<Unit> = runCatching {
        val spec = fromAdConfig(adConfig)
        val adProviderConfigKey = adConfig.providerConfigKey
        if (adProviderConfigKey != "fusion_bidding") {
            run { throw RuntimeException("adConfig provider mismatch, should be fusion_bidding, but is $adProviderConfigKey") }
        }

        if (spec == null) {
            run { throw RuntimeException("spec is null") }
        }

        if (spec.bidders.isEmpty()) {
            run { throw RuntimeException("bidders in spec are empty") }
        }

        GuruLog.logDebug(
            tag,
            "validateAdConfig success adType=${adType.label} adUnitId=${adConfig.adUnitId} bidders=${spec.bidders.size}",
        )
    }

    /**
     * Returns null when no bidder can be obtained for spec.id. Otherwise it returns whatever the
     * bidder responds, which may itself be null.
     */
    suspend fun bid(
        spec: ClientBiddingSpec,
        bidRequest: BiddingRequest
    ): BidResponse? {
        val bidder = getOrCreateBidder(spec.id) ?: return null
        GuruLog.logDebug(
            tag,
            "bid start bidderId=${spec.id} adType=${bidRequest.adType.label} floor=${bidRequest.floorPrice}",
        )

        return bidder.requestBid(
            spec = spec,
            request = bidRequest
        ).also { response ->
            GuruLog.logDebug(
                tag,
                "bid finished bidderId=${spec.id} result=${response?.let { "price=${it.price}" } ?: "null"}",
            )
        }
    }

    private suspend fun getOrCreateBidder(id: ClientBidderId): ClientBidder? {
        // Fast path: a cached bidder is returned without being initialized again.
        bidders[id]?.let { bidder ->
            GuruLog.logDebug(tag, "reuse bidder id=$id initialized=${initializedBidders.contains(id)}")
            return bidder
        }

        val profile = profiles[id]
        if (profile == null) {
            GuruLog.logWarning(tag, "skip bidder creation because profile is missing id=$id")
            return null
        }

        val bidder = bidderFactory(id, context) ?: run {
            GuruLog.logWarning(tag, "skip bidder creation because factory returned null id=$id")
            return null
        }

        // Until a bidder is cached for the id, this one may be the one putIfAbsent keeps below.
        if (!initializedBidders.contains(id) || !bidders.containsKey(id)) {
            GuruLog.logInfo(tag, "initialize bidder id=$id")
            bidder.initialize(profile = profile)
            initializedBidders.add(id)
        }

        // If another call cached a bidder for this id first, putIfAbsent returns that one and it
        // is used. For example, two concurrent Facebook bids may each build a bidder. The first
        // put stores its own bidder and gets null, so the elvis returns it. The second put gets
        // the first bidder back.
        val createdBidder = bidders.putIfAbsent(id, bidder) ?: bidder
        GuruLog.logDebug(tag, "created bidder id=$id bidderId=${createdBidder.id}")
        return createdBidder
    }

}
