// Stand-in for Google UMP (not served): part of a plain consent service for one device (see
// UserMessagingPlatform); called members only.
package com.google.android.ump;

public interface ConsentForm {
    void show(android.app.Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
