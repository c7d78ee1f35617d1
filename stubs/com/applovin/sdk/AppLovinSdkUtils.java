// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.sdk;

public class AppLovinSdkUtils {
    public static boolean isTablet(android.content.Context p0) { return false; }
}
