// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
