/*
 * Adapts the LevelPlay mediation SDK to the AdNetworkAdapter contract. initialize checks adapter
 * conflicts, guards against repeat calls, wires activity lifecycle forwarding and debug options,
 * then starts LevelPlay.init with an InitListener that reports back once. The create methods hand
 * out ad objects cached by AdConfig.cacheKey in companion-level maps shared by every adapter
 * instance. Each ad gets the same ImpressionRegistrar, which the companion subscribes to
 * IronSource impression data when it is first initialized.
 */
package ads.levelplay

import lorveno.AdConfig
import lorveno.AdNetworkAdapter
import app.alnolix.AdapterConflictChecker
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import banner.BannerAdBase
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitRequest
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.utils.IronSourceAdapterConflictException
import interstitial.BaseInterstitialAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import logging.AdsLog
import mrec.MrecAdBase
import adsource.BaseRewardedAd
import app.sdk.SdkInitCallback

class IronSourceAdsSdk(
    private val context: Context
) : AdNetworkAdapter() {

    /**
     * Set by the first initialize that passes the conflict check, and reset only for a blank app
     * key.
     */
    private val initialized = AtomicBoolean(false)

    override val platform = AdPlatform.IronSource

    override fun initialize(adsProfile: AdsProfile, onCompleted: SdkInitCallback) {
        val errorMsg = "ironsource adapter conflict!"

        try {
            // Runs before the flag is touched, so a conflict reports false without using up the
            // one-time initialization.
            AdapterConflictChecker.checkAdapters(adsProfile.adPlatforms)
        } catch (e: IronSourceAdapterConflictException) {
            AdsLog.logError(TAG, errorMsg, e)
            onCompleted.invoke(this, false)
            return
        }
        // Only the first call gets past here. Later calls return without invoking onCompleted at
        // all. The flag is cleared again when the app key is blank, so a later call may try
        // again.
        if (initialized.compareAndSet(false, true).not()) {
            AdsLog.logWarning(TAG, "call already initialized! ignore!", null)
            return
        }

        if (adsProfile.ironSourceAppKey.isNullOrBlank()) {
            AdsLog.logWarning(TAG, "ironSourceAppKey isNullOrBlank", null)
            initialized.set(false)
            onCompleted.invoke(this, false)
            return
        }

        // Only happens when the application context is an Application; activity resume and pause
        // are then forwarded to IronSource.
        context.applicationContext.apply {
            if (this is Application) {
                registerActivityLifecycleCallbacks(activityCallbacks)
            }
        }

        // Debug mode enables adapter debug logging and runs the integration check before init is
        // requested.
        if (adsProfile.debugMode) {
            IronSource.setAdaptersDebug(true)
            IntegrationHelper.validateIntegration(context)
            // enable Testing Suite
            IronSource.setMetaData("is_test_suite", "enable")
        }

        val initRequestBuilder = LevelPlayInitRequest.Builder(adsProfile.ironSourceAppKey)
        if (!adsProfile.userId.isNullOrEmpty()) {
            // set userId
            initRequestBuilder.withUserId(adsProfile.userId)
            AdsLog.logDebug(TAG, "set userId ${adsProfile.userId} success")
        } else {
            AdsLog.logDebug(TAG, "userId is null")
        }

        val initRequest = initRequestBuilder.build()
        // A fresh flag for each init call, shared by both InitListener callbacks.
        val state = Ref.BooleanRef()
        LevelPlay.init(context, initRequest, InitListener(this, state, onCompleted))
    }

    override fun createBannerAd(activity: Activity, adConfig: AdConfig): BannerAdBase? {
        // A repeated cacheKey from the same activity returns the existing banner.
        val cached = bannerAds[adConfig.cacheKey()]
        if (cached?.activity === activity) return cached
        // With no cached entry or a different activity, a new banner is built and replaces the map
        // entry.
        return BannerAd(activity, adConfig, impressionListeners).also { bannerAds[adConfig.cacheKey()] = it }
    }

    override fun createInterstitialAd(adConfig: AdConfig): BaseInterstitialAd {
        // Later calls with the same cacheKey return the first instance, built with this adapter's
        // context.
        return interstitialAds.getOrPut(adConfig.cacheKey()) {
            LevelPlayInterstitial(context, adConfig, impressionListeners)
        }
    }

    override fun createMRecAd(activity: Activity, adConfig: AdConfig): MrecAdBase? {
        // Same activity rule as banners: only a matching activity reuses the cached MREC.
        val cached = mrecAds[adConfig.cacheKey()]
        if (cached?.activity === activity) return cached
        return LevelPlayMrec(activity, adConfig, impressionListeners).also { mrecAds[adConfig.cacheKey()] = it }
    }

    override fun createRewardedAd(adConfig: AdConfig): BaseRewardedAd {
        return rewardedAds.getOrPut(adConfig.cacheKey()) {
            LevelPlayRewarded(context, adConfig, impressionListeners)
        }
    }

    companion object {
        const val TAG = "IronSourceAdsSdk"
        var instance: IronSourceAdsSdk? = null

        /**
         * Double-checked creation: the first caller's context builds the shared instance, and
         * contexts passed later are ignored.
         */
        fun obtain(context: Context): IronSourceAdsSdk =
            instance ?: synchronized(this) { instance ?: IronSourceAdsSdk(context).also { instance = it } }
        internal val interstitialAds = HashMap<String, LevelPlayInterstitial>()
        internal val rewardedAds = HashMap<String, LevelPlayRewarded>()
        val bannerAds = HashMap<String, BannerAd>()
        internal val mrecAds = HashMap<String, LevelPlayMrec>()

        /**
         * Only resume and pause do work; the other lifecycle events are ignored.
         */
        private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {

            override fun onActivityResumed(activity: Activity) {
                IronSource.onResume(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                //no-op
            }

            override fun onActivityStarted(activity: Activity) {
                //Nothing
            }

            override fun onActivityPaused(activity: Activity) {
                IronSource.onPause(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                //no-op
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                //no-op
            }

            override fun onActivityDestroyed(activity: Activity) {
                //no-op
            }
        }

        /**
         * Declared before the init block, so it already exists when it is registered with
         * IronSource.
         */
        internal val impressionListeners = ImpressionRegistrar()
        init {
            IronSource.addImpressionDataListener(impressionListeners)
        }
    }
}
