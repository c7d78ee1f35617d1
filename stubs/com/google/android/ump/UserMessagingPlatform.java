// Stand-in for Google UMP (not served): called members only.
package com.google.android.ump;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm p0);
    }
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError p0);
    }
}
