/*
 * Forwarders to platform rendering calls: one syncs and draws a frame request, the others set a
 * RenderNode's camera distance and vertical scale.
 */
package androidx.compose.ui.graphics;

import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;

public final class d {
    public static void e(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void f(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void i(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }
}
