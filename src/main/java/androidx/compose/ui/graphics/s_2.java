/*
 * Pass-throughs that create a HardwareRenderer and set the allowed capture policy on an audio
 * attributes builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.HardwareRenderer;
import android.media.AudioAttributes;

public final class s_2 {
    public static HardwareRenderer b() {
        return new HardwareRenderer();
    }

    public static void e(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
