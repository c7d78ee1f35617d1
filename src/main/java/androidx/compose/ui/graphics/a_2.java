/*
 * Sets whether a RenderNode clips its drawing to its bounds; the other method has no body.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class a_2 {
    public static void f(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    // Intentionally empty.
    public static void e() {
    }
}
