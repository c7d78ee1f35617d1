/*
 * Provides a single app-wide entry point that starts the configured ad network adapters once. The
 * companion returns one shared instance built on the application context. initialize() registers
 * the analytics handler and records the debug flag. It then obtains each listed platform's adapter
 * and passes all of them the same SdkInitCallback, which is built from the platform set and the
 * start time.
 */
package guru.ads.fusion

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import lorveno.AdNetworkAdapter
import app.alnolix.AnalyticsHandler
import app.alnolix.AnalyticsLogger
import app.sdk.SdkInitCallback
import app.callback.ReadyCallback as InitCallback
import admob.AdMobAdsSdk as GuruAdMobAdsSdk
import app.bidding.FusionBiddingAdsSdk
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import guru.ads.fusion.engine.StrategyManager as AdsEngine
import ads.levelplay.IronSourceAdsSdk as GuruIronSourceAdsSdk
import ads.max.MaxAdsSdk as GuruMaxAdsSdk
import garlerix.MockAdPlatform as GuruMockAdsSdk
import guru.ads.fusion.pangle.GuruPangleAdsSdk
import logging.GuruLog
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

class FusionAdsSdk(val context: Context) {

    /**
     * The first initialize call sets this to true, and later calls return early, so nothing here
     * ever resets it.
     */
    val initialized = AtomicBoolean(false)

    var debugMode = false
        private set

    private var logHandler: AnalyticsHandler? = null

    val engine = AdsEngine(context)

    val adsRouter = app.alnolix.StrategyManager(engine)

    companion object Factory {

        @Volatile
        private var instance: FusionAdsSdk? = null

        fun getInstance(context: Context): FusionAdsSdk = invoke(context)

        // Double-checked locking on the volatile field means the lock is taken only while no
        // instance exists. The instance always wraps the application context, so a passed Activity
        // is not held by it.
        operator fun invoke(context: Context): FusionAdsSdk {
            val appContext = context.applicationContext
            return instance ?: synchronized(this) {
                instance ?: FusionAdsSdk(appContext).also { instance = it }
            }.also {
                if (context is Activity) {
                    // A weak reference to the activity is created but not kept.
                    WeakReference(context)
                }
            }
        }

        private val initializers = mapOf<AdPlatform, (Context) -> AdNetworkAdapter>(
            AdPlatform.MAX to { GuruMaxAdsSdk.obtain(it) },
            AdPlatform.AdMob to { GuruAdMobAdsSdk.obtain(it) },
            AdPlatform.IronSource to { GuruIronSourceAdsSdk.obtain(it) },
            AdPlatform.Pangle to { GuruPangleAdsSdk.obtain(it) },
            AdPlatform.FusionBidding to { FusionBiddingAdsSdk.obtain(it) },
            AdPlatform.Mock to { GuruMockAdsSdk.obtain(it) },
        )

        // This map is merged after the built-in map in initialize, so an entry here for the same
        // platform replaces the built-in initializer.
        private val extraInitializers = mutableMapOf<AdPlatform, (Context) -> AdNetworkAdapter>()
    }

    fun initialize(
        adsProfile: AdsProfile,
        analyticsHandler: AnalyticsHandler?,
        onInitialized: InitCallback,
    ) {
        val platforms = adsProfile.adPlatforms
        val debug = adsProfile.debugMode

        // Logging is set up before the once-only check, so even an ignored repeat call applies its
        // profile's debug flag to logging.
        GuruLog.setup(context, debug)

        if (!initialized.compareAndSet(false, true)) {
            GuruLog.logWarning("FusionAdsSdk", "FusionAds Already initialized! ignore!")
            return
        }

        val startMs = SystemClock.elapsedRealtime()

        synchronized(this) {
            // The shared AnalyticsLogger list is touched only when the handler changes, and
            // passing null just removes the previous handler.
            if (analyticsHandler != logHandler) {
                logHandler?.let {
                    AnalyticsLogger.handlers.remove(it)
                }
                analyticsHandler?.let {
                    AnalyticsLogger.handlers.add(it)
                }
            }
            logHandler = analyticsHandler
        }

        this.debugMode = debug

        // Duplicates in platforms collapse in this set, but the loop below still starts a
        // duplicated platform once for each time it appears.
        val needInitSdks = HashSet(platforms)
        val sdkInitCallback = SdkInitCallback(this, needInitSdks, onInitialized, startMs)

        val initFuncs = initializers + extraInitializers
        platforms.forEach { adPlatform ->
            val initFunc = initFuncs[adPlatform]
            if (initFunc != null) {
                GuruLog.logInfo("FusionAdsSdk", "SDK initializing: $adPlatform")
                // For example, with platforms MAX and Mock, each adapter is obtained with the
                // application context and initialized with the same callback.
                initFunc(context).initialize(adsProfile, sdkInitCallback)
            } else {
                GuruLog.logWarning("FusionAdsSdk", "ad sdk initializer not exists for ad platform: $adPlatform!")
            }
        }
    }

}
