// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.sdk;

public class AppLovinSdkUtils {
    public static int dpToPx(android.content.Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
    public static boolean isTablet(android.content.Context p0) { return false; }
}
