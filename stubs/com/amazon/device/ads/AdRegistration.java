// Stand-in for Amazon APS (not served): called members only.
package com.amazon.device.ads;

import android.content.Context;

/**
 * Ignores both arguments, unlike Amazon APS, which registers the app under this key.
 */
public class AdRegistration {
    private static AdRegistration instance;

    public static AdRegistration getInstance(String appId, Context context) {
        if (instance == null) instance = new AdRegistration();
        return instance;
    }

    static boolean isInitialized() { return instance != null; }

    public static void setMRAIDSupportedVersions(String[] versions) {}
    public static void setMRAIDPolicy(MRAIDPolicy policy) {}
    public static void useGeoLocation(boolean enabled) {}
    public static void enableLogging(boolean enabled) {}
}
