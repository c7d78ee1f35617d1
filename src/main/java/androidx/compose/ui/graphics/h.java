/*
 * Static pass-throughs that read a MediaFormat's rotation, set a RenderNode's spot shadow color,
 * and set system window insets on a builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class h {
    public static int b(MediaFormat mediaFormat) {
        // Returns 0, rather than throwing, when the format has no rotation-degrees key.
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static void h(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void i(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
