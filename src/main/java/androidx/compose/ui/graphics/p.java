/*
 * Pass-throughs that read a MediaFormat's max input size (-1 when absent) and mark a surface
 * builder as non-opaque.
 */
package androidx.compose.ui.graphics;

import android.media.MediaFormat;
import android.view.SurfaceControl;

public final class p {
    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static void h(SurfaceControl.Builder builder) {
        builder.setOpaque(false);
    }
}
