/*
 * Two static one-line wrappers, one over WindowInsetsController.setSystemBarsAppearance and one
 * turning on MediaParser's exposeDummySeekMap parameter.
 */
package app.bridge;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class SystemBarsReset {
    public static void clearSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void exposeDummySeekMap(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
    }
}
