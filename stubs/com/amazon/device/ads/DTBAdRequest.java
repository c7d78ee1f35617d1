// Stand-in for Amazon APS (not served): no network; a bid after registration succeeds on the main thread, before it fails.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    public DTBAdRequest() {}

    public DTBAdRequest(Context context, DTBAdNetworkInfo info) {}

    public void setSizes(DTBAdSize... sizes) {}

    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRegistration.isInitialized()) callback.onSuccess(new DTBAdResponse());
            else callback.onFailure(new AdError("APS not registered"));
        });
    }
}
