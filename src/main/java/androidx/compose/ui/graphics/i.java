/*
 * Pass-throughs that read a MediaFormat's sample rate, which is -1 when the key is absent, and set
 * stable insets on a WindowInsets builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.Insets;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class i {
    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static void f(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
