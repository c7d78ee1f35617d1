package app.bridge;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class MediaParserConfig {
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // Value 0 under this mask clears only the light navigation bars flag and leaves every other
        // appearance bit as it is.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setParameter(MediaParser parser, String name, Object value) {
        parser.setParameter(name, value);
    }

    /**
     * Applies only to Matroska content. Every other parser format ignores this flag.
     */
    public static void disableCuesSeeking(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", true);
    }
}
