/*
 * Pass-throughs that read a MediaFormat's encoder delay, which is 0 when the key is absent, and
 * set system gesture insets on a WindowInsets builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.Insets;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class j {
    public static int a(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static void f(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
