// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    static volatile boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {}

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(null);
    }

    /** Runs a load result on the main thread: loaded after initialize, else an error. */
    static void load(Runnable loaded, AdLoadCallbackError failed) {
        boolean ok = initialized;
        post(() -> { if (ok) loaded.run(); else failed.onError(new LoadAdError(0, "MobileAds not initialized")); });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface AdLoadCallbackError {
        void onError(LoadAdError error);
    }
}
