// Stand-in for AppLovin (not served): called members only.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private static boolean initialized;
    private final EventService eventService = new EventService();
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void showMediationDebugger() {}

    public AppLovinSdkSettings getSettings() { return settings; }

    /**
     * This stub ignores the configuration and always reports success on the main thread, unlike
     * the real SDK, which contacts AppLovin servers during setup.
     */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public boolean isInitialized() { return initialized; }

    public EventService getEventService() { return eventService; }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
