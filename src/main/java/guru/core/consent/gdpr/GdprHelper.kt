package guru.core.consent.gdpr

import android.app.Activity
import androidx.media3.common.n_2
import androidx.media3.exoplayer.analytics.z0
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Runs the consent flow on UMP: update the consent information, then load and show the form when one is
 * required, and tell the request's listener the outcome.
 */
object GdprHelper {
    fun request(request: ConsentRequest) {
        val activity = request.activity
        val debugSettings = ConsentDebugSettings.Builder(activity)
        request.debugGeography?.let { debugSettings.setDebugGeography(it) }
        request.deviceIds.forEach { debugSettings.addTestDeviceHashedId(it) }
        val params = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings.build()).build()
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity, params,
            z0(2, null, request), n_2(request, 0))
    }

    /** The consent information could not be updated. */
    @JvmStatic
    fun c(request: ConsentRequest, formError: FormError) {
        request.listener?.onConsentLoadFailure()
    }

    /** The consent form could not be loaded. */
    @JvmStatic
    fun e(request: ConsentRequest, formError: FormError) {
        request.listener?.onConsentLoadFailure()
    }

    /** The same as [onConsentFormLoaded], under the name another merged lambda calls. */
    @JvmStatic
    fun g(request: ConsentRequest, form: ConsentForm) = onConsentFormLoaded(request, form)

    /** Shows the loaded form; its dismissal reports the consent status. */
    @JvmStatic
    fun onConsentFormLoaded(request: ConsentRequest, form: ConsentForm) {
        request.listener?.onConsentImpression()
        form.show(request.activity) {
            request.listener?.onConsentResult(UserMessagingPlatform.getConsentInformation(request.activity).getConsentStatus())
        }
    }

    fun reset(activity: Activity) {
        UserMessagingPlatform.getConsentInformation(activity).reset()
    }
}
