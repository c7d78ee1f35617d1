// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(null);
    }
}
