// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.IronSource;

public class LevelPlay {
    static volatile boolean initialized;

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        initialized = true;
        post(() -> listener.onInitSuccess(new LevelPlayConfiguration()));
    }

    /** Stand-in only: a load result on the main thread, loaded after init, else an error. */
    public static void load(String adUnitId, Runnable loaded, java.util.function.Consumer<LevelPlayAdError> failed) {
        boolean ok = initialized;
        post(() -> { if (ok) loaded.run(); else failed.accept(new LevelPlayAdError(adUnitId, 509, "LevelPlay not initialized")); });
    }

    /** Stand-in only: displayed, the impression (revenue zero), then the rest of the show. */
    public static void show(String adUnitId, String placement, Runnable displayed, Runnable after) {
        post(() -> { displayed.run(); IronSource.reportImpression(adUnitId, placement); if (after != null) after.run(); });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
