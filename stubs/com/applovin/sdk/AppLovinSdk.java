// Stand-in for AppLovin (not served): called members only.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final EventService eventService = new EventService();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void showMediationDebugger() {}

    public EventService getEventService() { return eventService; }

    public interface SdkInitializationListener {
    }
}
