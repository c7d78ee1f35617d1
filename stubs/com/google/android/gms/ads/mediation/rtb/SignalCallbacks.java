// Stand-in for Google Play services internals (not served): called members only.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String p0);
}
