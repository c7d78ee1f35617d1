/*
 * Receives AppLovin's initialization result for one MaxAdsSdk.initialize call. It calls
 * onCompleted with success the first time only, using a flag shared with that call. It then starts
 * AdMob on an IO coroutine when the profile does not already list AdMob.
 */
package ads.max

import app.sdk.SdkInitCallback
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.MobileAds
import guru.ads.fusion.core.AdsProfile
import guru.ads.fusion.engine.AdPlatform
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AdsLog

@Suppress("DEPRECATION")
internal class MaxSdkInitListener(
    private val initialized: Ref.BooleanRef,
    private val onCompleted: SdkInitCallback,
    private val sdk: MaxAdsSdk,
    private val profile: AdsProfile,
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        // The shared flag makes repeated callbacks from AppLovin report success only once.
        if (!initialized.element) {
            onCompleted.invoke(sdk, true)
        }
        AdsLog.logDebug("MaxAdsSdk", "AppLovinSdk initializeSdk success")
        initialized.element = true
        // A failure during AdMob initialization is logged and does not change the success already
        // reported for MAX.
        if (!profile.adPlatforms.contains(AdPlatform.AdMob)) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // init AdMob anyway
                    MobileAds.initialize(
                        sdk.context,
                        AdMobInitListener(sdk),
                    )
                } catch (e: Exception) {
                    AdsLog.logError("MaxAdsSdk", "AdMob in max initialize failed", e)
                }
            }
        }
    }
}
