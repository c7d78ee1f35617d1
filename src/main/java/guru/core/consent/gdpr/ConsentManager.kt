package guru.core.consent.gdpr

import android.app.Activity
import androidx.media3.common.DispatchingCallback2
import androidx.media3.common.s_2
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** Consent actions that need the activity once consent information exists. */
open class ConsentManager {
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
    }

    companion object {
        /** The consent information is up to date: load the form if one is required, else report the status. */
        @JvmStatic
        fun handleConsentInfoUpdate(manager: ConsentManager?, request: ConsentRequest?) {
            val activity = request!!.activity
            val information = UserMessagingPlatform.getConsentInformation(activity)
            if (information.isConsentFormAvailable() &&
                information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                UserMessagingPlatform.loadConsentForm(activity, DispatchingCallback2(request, 0), s_2(request, 0))
            } else {
                request.listener?.onConsentResult(information.getConsentStatus())
            }
        }
    }
}
