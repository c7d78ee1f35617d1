/*
 * Creates and caches ad engines for banner, MREC, fullscreen native, interstitial and rewarded ads
 * from AdEngineConfig objects. Each create method checks its cache under the config's hashCode. On
 * a miss it converts the untyped config into a typed config class through a Gson JSON tree, picks
 * an SDK from the engine manager by platform name, builds the platform ad, wraps it in an engine,
 * and caches any non-null result. Strategy 0 is accepted for every ad type, and interstitial and
 * rewarded also accept strategy 1. reset empties the caches and can destroy the engines first.
 */
package app.alnolix

import android.app.Activity
import android.util.SparseArray
import androidx.core.util.forEach
import ads.banner.BannerAdBase
import ads.banner.BannerAd as DefaultBannerEngine
import fullscreennative.DefaultFullscreenNativeAdEngine
import fullscreennative.FullscreenNativeAdEngine
import guru.ads.fusion.engine.AdEngineConfig
import guru.ads.fusion.engine.StrategyManager as AdEngineManager
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.AdType
import guru.ads.fusion.engine.DefaultBannerConfig
import guru.ads.fusion.engine.DefaultFullscreenNativeConfig
import guru.ads.fusion.engine.DefaultInterstitialConfig
import guru.ads.fusion.engine.DefaultMRecConfig
import guru.ads.fusion.engine.DefaultRewardedConfig
import guru.ads.fusion.engine.MabInterstitialConfig
import guru.ads.fusion.engine.MabRewardedConfig
import interstitial.DefaultInterstitialStrategy
import ads.state.InterstitialStrategy
import logging.AdsLog as Logger
import app.ads.bidding.MabInterstitialEngine
import app.bidding2.MabRewardedEngine
import mrec.DefaultMRecAdEngine
import mrec.MRecAdEngine
import rewarded.strategy.BaseRewardedStrategy
import rewarded.strategy.RewardedStrategy as DefaultRewardedStrategy
import lorveno.AdConfig as AdUnitSpec

/**
 * Each cache map is keyed by the AdEngineConfig hashCode, so two configs with equal hash codes get
 * the same engine whatever their other fields. Caches last until reset is called.
 */
class StrategyManager(@JvmField val engineManager: AdEngineManager) {

    /**
     * Filled only by createInterstitialEngine and emptied by reset.
     */
    @JvmField
    val interstitialEngines = SparseArray<InterstitialStrategy>()
    /**
     * Filled by createFullscreenNativeEngine; reset never clears this map.
     */
    @JvmField
    val fullscreenNativeEngines = SparseArray<FullscreenNativeAdEngine>()
    /**
     * Filled only by createRewardedEngine and emptied by reset.
     */
    @JvmField
    val rewardedEngines = SparseArray<BaseRewardedStrategy>()
    /**
     * Filled only by createBannerEngine and emptied by reset.
     */
    @JvmField
    val bannerEngines = SparseArray<BannerAdBase>()
    /**
     * Filled only by createMRecEngine and emptied by reset.
     */
    @JvmField
    val mrecEngines = SparseArray<MRecAdEngine>()

    // Fullscreen native engines are left cached.
    fun reset(nuke: Boolean) {
        // With nuke set, each cached engine whose isCreated is true is destroyed before the maps
        // are cleared; engines not yet created are skipped.
        if (nuke) {
            bannerEngines.forEach { _, engine ->
                if (engine.isCreated) {
                    // Only banners are also unregistered from their awareRegistry, and this
                    // happens before forceDestroy.
                    engine.awareRegistry.unregister(engine)
                    engine.forceDestroy()
                }
            }
            mrecEngines.forEach { _, engine ->
                if (engine.isCreated) {
                    engine.forceDestroy()
                }
            }
            interstitialEngines.forEach { _, engine ->
                if (engine.isCreated) {
                    engine.forceDestroy()
                }
            }
            rewardedEngines.forEach { _, engine ->
                if (engine.isCreated) {
                    engine.forceDestroy()
                }
            }
        }
        // Clearing happens whether or not nuke is set. Without nuke, engines leave the cache
        // without being destroyed, and the next create call for the same config builds a new one.
        rewardedEngines.clear()
        interstitialEngines.clear()
        mrecEngines.clear()
        bannerEngines.clear()
    }

    /**
     * Returns the cached banner engine for this config or builds one; only strategy 0 is
     * supported. Every failure after parsing returns null and caches nothing, so a later call with
     * the same config tries again.
     */
    fun createBannerEngine(
        activity: Activity,
        adEngineConfig: AdEngineConfig
    ): BannerAdBase? {
        val hashCode = adEngineConfig.hashCode()
        // A cache hit returns at once, skipping parsing, logging and SDK lookup.
        bannerEngines[hashCode]?.let { return it }
        Logger.debug("StrategyManager", "createBannerAdEngine: $hashCode")
        val engine: BannerAdBase? = if (adEngineConfig.strategy == 0) {
            // The config field is written to a JSON tree and read back as DefaultBannerConfig,
            // converting whatever object it holds into the typed class by its JSON form.
            val config: DefaultBannerConfig = try {
                GsonProvider.getGson().fromJson(
                    GsonProvider.getGson().toJsonTree(adEngineConfig.config),
                    DefaultBannerConfig::class.java
                )
            } catch (e: Exception) {
                // A parse failure is logged and then rethrown, so the caller gets an exception
                // instead of a null result.
                AdEngineManager.logError("config parse error", e)
                throw e
            }
            // The SDK is chosen by the platform name inside the parsed config, not by any field of
            // the AdEngineConfig itself.
            val sdk = engineManager.getAdSdk(AdPlatform.fromName(config.adPlatform))
            if (sdk == null) {
                AdEngineManager.logError(
                    "createDefaultBannerAdEngine for ${config.adPlatform}, but sdk is null",
                    null
                )
                null
            } else {
                // The spec's first argument is the same config hashCode that keys the cache.
                val bannerAd = sdk.createBannerAd(
                    activity,
                    AdUnitSpec(hashCode, config.adUnitId, config.adAmazonSlotId)
                )
                // The SDK can return no banner ad; this is logged and gives null.
                if (bannerAd == null) {
                    AdEngineManager.logError(
                        "createDefaultBannerAdEngine for ${config.adPlatform}" +
                            ", but returned banner ad is null, maybe unsupported by this platform",
                        null
                    )
                    null
                } else {
                    // The banner engine gets the engine manager and its context rather than the
                    // activity passed in.
                    DefaultBannerEngine(engineManager, engineManager.context, hashCode, bannerAd)
                }
            }
        } else {
            // Any strategy other than 0, for example 1, logs and returns null for banners.
            AdEngineManager.logError(
                "strategy ${adEngineConfig.strategy} is not supported, no engine was created",
                null
            )
            null
        }
        // Only a non-null engine is stored, under the same hashCode used for the lookup.
        return engine?.also {
            bannerEngines.put(hashCode, it)
        }
    }

    /**
     * Follows the same path as createBannerEngine but parses DefaultMRecConfig and asks the SDK
     * for an MREC ad.
     */
    fun createMRecEngine(activity: Activity, adEngineConfig: AdEngineConfig): MRecAdEngine? {
        val hashCode = adEngineConfig.hashCode()
        mrecEngines[hashCode]?.let { return it }
        Logger.debug("StrategyManager", "createMRecAdEngine: $hashCode")
        val engine: MRecAdEngine? = if (adEngineConfig.strategy == 0) {
            val config: DefaultMRecConfig = try {
                GsonProvider.getGson().fromJson(
                    GsonProvider.getGson().toJsonTree(adEngineConfig.config),
                    DefaultMRecConfig::class.java
                )
            } catch (e: Exception) {
                AdEngineManager.logError("config parse error", e)
                throw e
            }
            // A missing SDK for the parsed platform name is logged and yields null, leaving the
            // cache unchanged.
            val sdk = engineManager.getAdSdk(AdPlatform.fromName(config.adPlatform))
            if (sdk == null) {
                AdEngineManager.logError(
                    "createDefaultMRecAdEngine for ${config.adPlatform}, but sdk is null",
                    null
                )
                null
            } else {
                val mrecAd = sdk.createMRecAd(
                    activity,
                    AdUnitSpec(hashCode, config.adUnitId, config.adAmazonSlotId)
                )
                if (mrecAd != null) {
                    // Unlike the banner engine, the MREC engine is built with the activity rather
                    // than the manager's context.
                    DefaultMRecAdEngine(activity, hashCode, mrecAd)
                } else {
                    AdEngineManager.logError(
                        "createDefaultMRecAdEngine for ${config.adPlatform}" +
                            ", but returned ad is null, maybe unsupported by this platform",
                        null
                    )
                    null
                }
            }
        } else {
            AdEngineManager.logError(
                "strategy ${adEngineConfig.strategy} is not supported, no engine was created",
                null
            )
            null
        }
        return engine?.also {
            mrecEngines.put(hashCode, it)
        }
    }

    /**
     * Needs no activity. When the SDK or the native ad is missing, it returns null without
     * logging, unlike the banner and MREC paths.
     */
    fun createFullscreenNativeEngine(adEngineConfig: AdEngineConfig): FullscreenNativeAdEngine? {
        val hashCode = adEngineConfig.hashCode()
        fullscreenNativeEngines[hashCode]?.let { return it }
        val engine: FullscreenNativeAdEngine? = if (adEngineConfig.strategy == 0) {
            val config: DefaultFullscreenNativeConfig = try {
                GsonProvider.getGson().fromJson(
                    GsonProvider.getGson().toJsonTree(adEngineConfig.config),
                    DefaultFullscreenNativeConfig::class.java
                )
            } catch (e: Exception) {
                AdEngineManager.logError("config parse error", e)
                throw e
            }
            val sdk = engineManager.getAdSdk(AdPlatform.fromName(config.adPlatform))
            if (sdk != null) {
                // The spec carries only the config hashCode and ad unit id; its third argument is
                // null.
                val nativeAd = sdk.createFullscreenNativeAd(AdUnitSpec(hashCode, config.adUnitId, null))
                if (nativeAd != null) {
                    // The engine is built with the engine manager's context.
                    DefaultFullscreenNativeAdEngine(engineManager.context, hashCode, nativeAd)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            AdEngineManager.logError(
                "strategy ${adEngineConfig.strategy} is not supported, no engine was created",
                null
            )
            null
        }
        // A built engine is cached here and then survives reset.
        return engine?.also {
            fullscreenNativeEngines.put(hashCode, it)
        }
    }

    /**
     * Strategy 0 builds an engine around one SDK after that SDK validates the config, strategy 1
     * builds a MabInterstitialEngine, and any other value logs and returns null. Nothing is cached
     * on any null outcome.
     */
    fun createInterstitialEngine(adEngineConfig: AdEngineConfig): InterstitialStrategy? {
        val hashCode = adEngineConfig.hashCode()
        interstitialEngines[hashCode]?.let { return it }
        Logger.debug(
            "StrategyManager",
            "createInterstitialAdEngine: $hashCode, ${adEngineConfig.strategy}"
        )
        // For example, strategy 1 never touches DefaultInterstitialConfig, and strategy 2 skips
        // parsing entirely and only logs.
        val engine: InterstitialStrategy? = when (adEngineConfig.strategy) {
            0 -> {
                val config: DefaultInterstitialConfig = try {
                    GsonProvider.getGson().fromJson(
                        GsonProvider.getGson().toJsonTree(adEngineConfig.config),
                        DefaultInterstitialConfig::class.java
                    )
                } catch (e: Exception) {
                    AdEngineManager.logError("config parse error", e)
                    throw e
                }
                val sdk = engineManager.getAdSdk(AdPlatform.fromName(config.adPlatform))
                if (sdk == null) {
                    AdEngineManager.logError(
                        "createDefaultInterstitialAdEngine for ${config.adPlatform}, but sdk is null",
                        null
                    )
                    null
                } else {
                    // Besides the ids, the spec carries the required floor price and the provider
                    // settings from the parsed config, so validateConfig sees them all.
                    val spec = AdUnitSpec(
                        hashCode,
                        config.adUnitId,
                        config.adAmazonSlotId,
                        requiredDefaultFloorPrice = config.requiredFloorPrice,
                        providerConfigKey = config.providerConfigKey,
                        providerConfig = config.providerConfig
                    )
                    // validateConfig returns a Result. On failure its exception is logged and no
                    // ad is created, so createInterstitialAd runs only for a spec that passed.
                    val result = sdk.validateConfig(AdType.Interstitial, spec)
                    if (result.isFailure) {
                        AdEngineManager.logError(
                            "createDefaultInterstitialAdEngine but adConfig is invalid",
                            result.exceptionOrNull()
                        )
                        null
                    } else {
                        DefaultInterstitialStrategy(engineManager.context, hashCode, sdk.createInterstitialAd(spec))
                    }
                }
            }
            1 -> {
                // faUnitId is read from the AdEngineConfig itself, not from the parsed strategy
                // config.
                val faUnitId = adEngineConfig.faUnitId
                // Parse failures here are logged and rethrown, the same as in strategy 0.
                val config: MabInterstitialConfig = try {
                    GsonProvider.getGson().fromJson(
                        GsonProvider.getGson().toJsonTree(adEngineConfig.config),
                        MabInterstitialConfig::class.java
                    )
                } catch (e: Exception) {
                    AdEngineManager.logError("config parse error", e)
                    throw e
                }
                // The engine receives a lambda that asks the engine manager for the SDK of
                // whatever platform it names, so it is not tied to one platform at creation. That
                // lookup can return null, as the strategy 0 path shows.
                MabInterstitialEngine(
                    engineManager.context,
                    hashCode,
                    faUnitId,
                    config
                ) { platform: AdPlatform -> engineManager.getAdSdk(platform) }
            }
            else -> {
                AdEngineManager.logError(
                    "strategy ${adEngineConfig.strategy} is not supported, no engine was created",
                    null
                )
                null
            }
        }
        // Both strategy 0 and strategy 1 engines share this one cache, keyed only by hashCode.
        return engine?.also {
            interstitialEngines.put(hashCode, it)
        }
    }

    /**
     * Mirrors createInterstitialEngine, using the rewarded config classes, AdType.Rewarded
     * validation and rewarded engines, and stores results in rewardedEngines.
     */
    fun createRewardedEngine(adEngineConfig: AdEngineConfig): BaseRewardedStrategy? {
        val hashCode = adEngineConfig.hashCode()
        rewardedEngines[hashCode]?.let { return it }
        Logger.debug("StrategyManager", "createRewardedAdEngine: $hashCode")
        val engine: BaseRewardedStrategy? = when (adEngineConfig.strategy) {
            0 -> {
                val config: DefaultRewardedConfig = try {
                    GsonProvider.getGson().fromJson(
                        GsonProvider.getGson().toJsonTree(adEngineConfig.config),
                        DefaultRewardedConfig::class.java
                    )
                } catch (e: Exception) {
                    AdEngineManager.logError("config parse error", e)
                    throw e
                }
                // As for interstitials, the platform name comes from the parsed config and a
                // missing SDK is logged as null.
                val sdk = engineManager.getAdSdk(AdPlatform.fromName(config.adPlatform))
                if (sdk == null) {
                    AdEngineManager.logError(
                        "createDefaultRewardedAdEngine for ${config.adPlatform}, but sdk is null",
                        null
                    )
                    null
                } else {
                    val spec = AdUnitSpec(
                        hashCode,
                        config.adUnitId,
                        config.adAmazonSlotId,
                        requiredDefaultFloorPrice = config.requiredFloorPrice,
                        providerConfigKey = config.providerConfigKey,
                        providerConfig = config.providerConfig
                    )
                    // Validation runs against AdType.Rewarded. A failed Result is logged with its
                    // exception and yields null before any rewarded ad is created.
                    val result = sdk.validateConfig(AdType.Rewarded, spec)
                    if (result.isFailure) {
                        AdEngineManager.logError(
                            "createDefaultRewardedAdEngine but adConfig is invalid",
                            result.exceptionOrNull()
                        )
                        null
                    } else {
                        // The engine takes the manager's context, the config hashCode and the ad
                        // that the SDK builds from the validated spec.
                        DefaultRewardedStrategy(engineManager.context, hashCode, sdk.createRewardedAd(spec))
                    }
                }
            }
            1 -> {
                // faUnitId again comes from the outer AdEngineConfig, not from MabRewardedConfig.
                val faUnitId = adEngineConfig.faUnitId
                val config: MabRewardedConfig = try {
                    GsonProvider.getGson().fromJson(
                        GsonProvider.getGson().toJsonTree(adEngineConfig.config),
                        MabRewardedConfig::class.java
                    )
                } catch (e: Exception) {
                    AdEngineManager.logError("config parse error", e)
                    throw e
                }
                // The engine is given the same per-platform SDK lookup lambda as
                // MabInterstitialEngine.
                MabRewardedEngine(
                    engineManager.context,
                    hashCode,
                    faUnitId,
                    config
                ) { platform: AdPlatform -> engineManager.getAdSdk(platform) }
            }
            else -> {
                // Strategies other than 0 and 1 log and return null, so nothing is cached.
                AdEngineManager.logError(
                    "strategy ${adEngineConfig.strategy} is not supported, no engine was created",
                    null
                )
                null
            }
        }
        // A non-null engine is cached under the config hashCode, so later calls with an equal hash
        // return it until reset.
        return engine?.also {
            rewardedEngines.put(hashCode, it)
        }
    }
}
