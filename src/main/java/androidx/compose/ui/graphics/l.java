/*
 * Pass-throughs that read a caption service number (-1 when absent), drop the codecs-string key,
 * hide a surface in a transaction, and set a display cutout on an insets builder.
 */
package androidx.compose.ui.graphics;

import android.media.MediaFormat;
import android.view.DisplayCutout;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public final class l {
    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static void e(MediaFormat mediaFormat) {
        // Removing a key that is absent has no effect.
        mediaFormat.removeKey("codecs-string");
    }

    public static void f(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        // The surface is hidden only when the transaction is applied; o_2.j is the showing
        // counterpart.
        transaction.setVisibility(surfaceControl, false);
    }

    public static void g(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
}
