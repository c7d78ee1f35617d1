// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronSource {
    private static final CopyOnWriteArrayList<ImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();

    /**
     * Empty in this stub, whereas the real SDK's launchTestSuite opens its integration test suite
     * and onResume/onPause track the activity lifecycle.
     */
    public static void launchTestSuite(Context context) {}
    public static void onResume(Activity activity) {}
    public static void onPause(Activity activity) {}
    public static void setAdaptersDebug(boolean enabled) {}
    public static void setMetaData(String key, String value) {}

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.add(listener);
    }

    /** Stand-in only: a displayed ad reports its impression (revenue zero) to the listeners. */
    public static void reportImpression(String adUnitId, String placement) {
        for (ImpressionDataListener l : impressionListeners) l.onImpressionSuccess(new ImpressionData(adUnitId, placement));
    }
}
