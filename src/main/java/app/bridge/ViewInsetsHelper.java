/*
 * Static single-call helpers: one sets the light navigation bar flag, one removes a view's insets
 * animation callback, and one turns on MediaParser's includeSupplementalData parameter.
 */
package app.bridge;

import android.media.MediaParser;
import android.view.View;
import android.view.WindowInsetsController;

public final class ViewInsetsHelper {
    public static void setLightNavigationBars(WindowInsetsController controller) {
        // Using APPEARANCE_LIGHT_NAVIGATION_BARS as both mask and value sets only that flag.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearInsetsAnimationCallback(View view) {
        // Passing null removes any callback previously set on this view.
        view.setWindowInsetsAnimationCallback(null);
    }

    public static void enableSupplementalData(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }
}
