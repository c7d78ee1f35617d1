/*
 * Pass-throughs that create an empty WindowInsets builder, shift a RenderNode vertically, and set
 * a surface's layer in a transaction.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public final class m_2 {
    public static WindowInsets.Builder c() {
        return new WindowInsets.Builder();
    }

    public static void g(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static void h(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        // Once applied, layer 1000 places this surface above sibling surfaces with lower layers.
        transaction.setLayer(surfaceControl, 1000);
    }
}
