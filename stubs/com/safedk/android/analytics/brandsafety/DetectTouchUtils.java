// Stand-in for the SafeDK touch hook (not served): called members only.
package com.safedk.android.analytics.brandsafety;

public class DetectTouchUtils {
    public static void viewOnTouch(String sdk, android.view.View view, android.view.MotionEvent event) {}
}
