// Stand-in for Google UMP (not served): a plain consent service for one device. Consent is required when the
// request's debug geography is EEA (1) and none has been given; the form is then a dialog with two buttons
// (consent / do not consent) whose choice sets OBTAINED and stores the IAB TCF purpose consents string in the
// app's default shared preferences. Elsewhere consent is NOT_REQUIRED. Called members only.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm p0);
    }
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError p0);
    }

    private static final String PURPOSE_CONSENTS = "IABTCF_PurposeConsents";
    private static final int PURPOSES = 11;
    private static final int DEBUG_GEOGRAPHY_EEA = 1;

    private static int status = ConsentInformation.ConsentStatus.UNKNOWN;

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static class Information implements ConsentInformation {
        private final Context context;

        Information(Context context) { this.context = context; }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            ConsentDebugSettings debug = params.getConsentDebugSettings();
            if (debug == null || debug.debugGeography != DEBUG_GEOGRAPHY_EEA) {
                status = ConsentStatus.NOT_REQUIRED;
            } else {
                status = preferences(context).contains(PURPOSE_CONSENTS) ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() { return status; }

        @Override
        public boolean isConsentFormAvailable() {
            return status == ConsentStatus.REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
            preferences(context).edit().remove(PURPOSE_CONSENTS).apply();
        }
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new Information(context.getApplicationContext());
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        onSuccess.onConsentFormLoadSuccess(UserMessagingPlatform::showForm);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        showForm(activity, listener);
    }

    /** The consent form: the choice stores '1' (consent) or '0' for every purpose, and consent is then obtained. */
    private static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        DialogInterface.OnClickListener choice = (dialog, which) -> {
            String consent = which == DialogInterface.BUTTON_POSITIVE ? "1" : "0";
            preferences(activity).edit().putString(PURPOSE_CONSENTS, consent.repeat(PURPOSES)).apply();
            status = ConsentInformation.ConsentStatus.OBTAINED;
            listener.onConsentFormDismissed(null);
        };
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("This app and its partners ask your consent to store and use information on this device "
                        + "for personalised ads and measurement.")
                .setPositiveButton("Consent", choice)
                .setNegativeButton("Do not consent", choice)
                .setCancelable(false)
                .show();
    }
}
