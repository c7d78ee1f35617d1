package ads.max

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import logging.AdsLog

/** Logs the end of the AdMob start that MAX runs beside itself. */
internal class AdMobInitListener(val sdk: MaxAdsSdk) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        AdsLog.logDebug("MaxAdsSdk", "AdMob in max initialize complete")
    }
}
