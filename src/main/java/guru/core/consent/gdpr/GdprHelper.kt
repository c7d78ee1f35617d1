package guru.core.consent.gdpr

import android.app.Activity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Runs the consent flow on UMP: update the consent info, show the form if required, report the status. */
object GdprHelper {
    fun request(request: ConsentRequest) {
        val activity = request.activity
        val debugSettings = ConsentDebugSettings.Builder(activity)
        request.debugGeography?.let { debugSettings.setDebugGeography(it) }
        request.deviceIds.forEach { debugSettings.addTestDeviceHashedId(it) }
        val params = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings.build()).build()
        val information = UserMessagingPlatform.getConsentInformation(activity)
        information.requestConsentInfoUpdate(activity, params, {
            if (information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) request.listener?.onConsentImpression()
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                if (formError != null) request.listener?.onConsentLoadFailure()
                else request.listener?.onConsentResult(information.getConsentStatus())
            }
        }, { request.listener?.onConsentLoadFailure() })
    }

    fun reset(activity: Activity) {
        UserMessagingPlatform.getConsentInformation(activity).reset()
    }
}
