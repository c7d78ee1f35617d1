/*
 * Connects the AppLovin MAX mediation SDK to the AdNetworkAdapter contract. initialize passes the
 * UID2 token to InMobi, PubMatic and TradPlus, sets up Amazon and PubMatic, builds an AppLovin
 * configuration with audience segments and applies SDK settings. It then starts AppLovin with a
 * MaxSdkInitListener, which calls onCompleted. The create methods build ad objects per AdConfig.
 * Native, interstitial and rewarded objects are cached in companion-level maps keyed by
 * AdConfig.cacheKey(), so every MaxAdsSdk instance returns the same object for the same key.
 */
package ads.max

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import lorveno.AdConfig
import lorveno.AdNetworkAdapter
import app.alnolix.Uid2Session
import app.sdk.SdkInitCallback
import adloader.NativeAdBase
import adsource.BaseRewardedAd
import banner.BannerAdBase
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.mediation.MaxSegment
import com.applovin.mediation.MaxSegmentCollection
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.inmobi.sdk.InMobiSdk
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.common.models.POBExternalUserId
import com.tradplus.ads.base.network.TPSettingManager
import com.tradplus.ads.base.network.response.UserDataInfo
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import interstitial.BaseInterstitialAd
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import logging.AdsLog
import max.MaxRewardedController
import mrec.MrecAdBase
import org.json.JSONObject

class MaxAdsSdk(val context: Context) :
    AdNetworkAdapter() {
    /**
     * Set by the first initialize call and cleared only when the key is blank. A call after a
     * successful start is ignored with a warning and never calls onCompleted.
     */
    private val initStarted = AtomicBoolean(false)
    override val platform: AdPlatform = AdPlatform.MAX

    override fun initialize(adsProfile: AdsProfile, onCompleted: SdkInitCallback) {
        // The flag is claimed before the key check and cleared again on a blank key, so a later
        // call may try again.
        if (!initStarted.compareAndSet(false, true)) {
            AdsLog.logWarning("MaxAdsSdk", "call already initialized! ignore!", null)
            return
        }
        // A blank key reports failure, so the other platforms' initialization can complete.
        if (adsProfile.maxSdkKey.isNullOrBlank()) {
            AdsLog.logWarning("MaxAdsSdk", "maxSdkKey isNullOrBlank", null)
            initStarted.set(false)
            onCompleted(this, false)
            return
        }
        // Amazon is registered only when an app id is present. The MRAID versions, the custom
        // policy, geolocation and debug logging all go to the AdRegistration singleton.
        val amazonAppId = adsProfile.amazonAppId
        if (!amazonAppId.isNullOrBlank()) {
            AdRegistration.getInstance(amazonAppId, context)
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            AdRegistration.useGeoLocation(true)
            AdRegistration.enableLogging(adsProfile.debugMode)
        }
        val pubmaticStoreUrl = adsProfile.pubmaticStoreUrl
        if (!pubmaticStoreUrl.isNullOrBlank()) {
            val pobApplicationInfo = POBApplicationInfo()
            // A malformed store URL makes URL() throw; this is logged, and the application info is
            // still passed to OpenWrapSDK without a store URL.
            runCatching {  //maybe crash
                pobApplicationInfo.setStoreURL(URL(pubmaticStoreUrl))
            }.onFailure {
                AdsLog.logWarning("MaxAdsSdk", "set pubmatic Store url error $it", null)
            }
            OpenWrapSDK.setApplicationInfo(pobApplicationInfo)
        }
        // The UID2 token is shared under the "uidapi.com" key with InMobi (as JSON {"uidapi.com":
        // token}), with PubMatic as an external user id and with TradPlus as the advertising
        // token. It is also stored in Uid2Session.
        val uid2Token = adsProfile.uid2Token
        if (uid2Token != null && uid2Token.isNotEmpty()) {
            Uid2Session.token = uid2Token
            AdsLog.logDebug("MaxAdsSdk", "set uid2Token success")
            val json = JSONObject()
            json.put("uidapi.com", uid2Token)
            InMobiSdk.setPublisherProvidedUnifiedId(json)
            val pobExternalUserId = POBExternalUserId("uidapi.com", uid2Token)
            pobExternalUserId.setAtype(1)
            OpenWrapSDK.addExternalUserId(pobExternalUserId)
            val userDataInfo = UserDataInfo()
            userDataInfo.setAdvertisingToken(uid2Token)
            TPSettingManager.getInstance().setUserDataInfo(userDataInfo)
        }
        val configuration = AppLovinSdkInitializationConfiguration
            .builder(adsProfile.maxSdkKey, context)
            .setMediationProvider("max")
            .apply {
                val collectionBuilder = MaxSegmentCollection.builder()

                // Only segments with a positive key and at least one value are kept. For example,
                // key 5 with values [1, 2] is added, while key 0, or key 5 with an empty list, is
                // dropped without a log entry.
                for (seg in adsProfile.segments.segments) {
                    if (seg.key > 0 && seg.values.isNotEmpty()) {
                        collectionBuilder.addSegment(MaxSegment(seg.key, seg.values))
                        AdsLog.logInfo("MaxAdsSdk", "addSegment ${seg.key} ${seg.values}")
                    }
                }
                setSegmentCollection(collectionBuilder.build());
            }
            .build()
        // These settings are written to the AppLovin singleton before initialize is called below,
        // so they are already in place when the SDK starts.
        val settings = AppLovinSdk.getInstance(context)
            .settings
        if (settings != null) {
            if (!adsProfile.userId.isNullOrEmpty()) {
                settings.setUserIdentifier(adsProfile.userId)
                AdsLog.logDebug("MaxAdsSdk", "set userId${adsProfile.userId} success")
            } else {
                AdsLog.logDebug("MaxAdsSdk", "userId is null")
            }
            settings.setMuted(true)
            settings.setVerboseLogging(adsProfile.debugMode)
            settings.setExtraParameter(
                "enable_black_screen_fixes",
                "true"
            )
            // The ids are joined with commas, so ["a", "b"] is sent as the single string "a,b".
            val disableB2BIds = adsProfile.maxB2BDisabledAdUnitIds
            if (!disableB2BIds.isNullOrEmpty()) {
                AdsLog.logDebug("MaxAdsSdk", "disable_b2b_ad_unit_ids $disableB2BIds")
                settings.setExtraParameter(
                    "disable_b2b_ad_unit_ids",
                    disableB2BIds.joinToString(",")
                )
            }
        }
        // A fresh flag for each initialize call. The listener uses it to call onCompleted at most
        // once.
        val initialized = Ref.BooleanRef()
        AppLovinSdk.getInstance(context)
            .initialize(
                configuration,
                MaxSdkInitListener(initialized, onCompleted, this, adsProfile)
            )
    }


    override fun createBannerAd(activity: Activity, adConfig: AdConfig): BannerAdBase? {
        return MaxBannerAd(activity, adConfig)
    }

    /**
     * Returns the cached object when one exists for the key. Otherwise it builds a
     * MaxNativeAdAdapter on the adapter's context and stores it, so later requests share its
     * state.
     */
    override fun createFullscreenNativeAd(adConfig: AdConfig): NativeAdBase? {
        val key = adConfig.cacheKey()
        return (nativeAdCache[key] ?: MaxNativeAdAdapter(context, adConfig).also {
            nativeAdCache[key] = it
        }) as NativeAdBase
    }

    /////////////////////////////////////////////////////////////////////////
    /// can be cached
    /////////////////////////////////////////////////////////////////////////

    override fun createInterstitialAd(adConfig: AdConfig): BaseInterstitialAd {
        //维护一个缓存
        val key = adConfig.cacheKey()
        // Same caching as the native path. A config whose cacheKey() matches an earlier one gets
        // the earlier adapter, built with the earlier config.
        return (interstitialAdCache[key] ?: MaxInterstitialAdAdapter(context, adConfig).also {
            interstitialAdCache[key] = it
        }) as BaseInterstitialAd
    }

    override fun createMRecAd(activity: Activity, adConfig: AdConfig): MrecAdBase? {
        return MaxMrecAdAdapter(activity, adConfig)
    }

    /**
     * Rewarded controllers are kept in appOpenAdCache, keyed and reused like the other cached
     * types.
     */
    override fun createRewardedAd(adConfig: AdConfig): BaseRewardedAd {
        val key = adConfig.cacheKey()
        return (appOpenAdCache[key] ?: MaxRewardedController(context, adConfig).also {
            appOpenAdCache[key] = it
        }) as BaseRewardedAd
    }

    companion object {
        /**
         * These maps belong to the companion object, so they outlive any single MaxAdsSdk and are
         * shared by all of them.
         */
        private val interstitialAdCache = ConcurrentHashMap<String, Any>()
        private val appOpenAdCache = ConcurrentHashMap<String, Any>()
        private val nativeAdCache = ConcurrentHashMap<String, Any>()
        var instance: MaxAdsSdk? = null

        /**
         * Checks instance outside the lock and again inside it, so concurrent first calls build a
         * single adapter. That adapter holds the application context, never an Activity.
         */
        fun obtain(context: Context): MaxAdsSdk =
            instance ?: synchronized(this) { instance ?: MaxAdsSdk(context.applicationContext).also { instance = it } }

    }

    private val handler = Handler(Looper.getMainLooper())
}
