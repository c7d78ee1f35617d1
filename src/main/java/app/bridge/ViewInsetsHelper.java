package app.bridge;

import android.media.MediaParser;
import android.view.View;
import android.view.WindowInsetsController;

public final class ViewInsetsHelper {
    public static void setLightNavigationBars(WindowInsetsController controller) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS. Using 16 as both mask and value sets only that
        // flag.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void clearInsetsAnimationCallback(View view) {
        view.setWindowInsetsAnimationCallback(null);
    }

    public static void enableSupplementalData(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }
}
