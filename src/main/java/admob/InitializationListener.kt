/*
 * Bridges AdMob's initialization-complete callback to AdMobAdsSdk. Whatever status AdMob reports,
 * it logs once and then reports success through notifyInitSuccess, passing the caller's callback
 * on.
 */
package admob

import app.sdk.SdkInitCallback
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import logging.AdsLog

/** AdMob reports its initialization complete: the adapter reports success. */
internal class InitializationListener(
    private val sdk: AdMobAdsSdk,
    private val onCompleted: SdkInitCallback
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        AdsLog.logDebug("AdMobAdsSdk", "Admob initialization complete")
        sdk.notifyInitSuccess(onCompleted)
    }
}
