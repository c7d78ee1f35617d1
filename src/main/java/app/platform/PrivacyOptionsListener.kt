/*
 * Turns the consent form's dismissal into a single reply to the pending Flutter call.
 */
package app.platform

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import io.flutter.plugin.common.MethodChannel

/** Answers show_privacy_options_form once the form is dismissed. */
class PrivacyOptionsListener(private val result: MethodChannel.Result) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        // A null error means the form closed normally; otherwise its message and code go back as
        // the error.
        if (formError == null) result.success(true)
        else result.error("privacy_options_form", formError.message, formError.errorCode)
    }
}
