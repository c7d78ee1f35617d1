/*
 * Two static helpers: one sets a MediaParser parameter so chunk indexes are exposed as a
 * MediaFormat, and the other lets a window's content draw behind the system bars.
 */
package app.bridge;

import android.media.MediaParser;
import android.view.Window;

public final class WindowParserCompat {

    public static void enableChunkIndexExposure(MediaParser mediaParser) {
        mediaParser.setParameter(
            "android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void disableFitSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
