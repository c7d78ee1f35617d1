/*
 * Pass-throughs that build a video performance point from width, height and frame rate, and set a
 * RenderNode's Y translation.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;
import android.media.MediaCodecInfo;

public final class n_2 {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint c(int width, int height, int frameRate) {
        // Arguments pass straight to the constructor in width, height, frame-rate order.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void f(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }
}
