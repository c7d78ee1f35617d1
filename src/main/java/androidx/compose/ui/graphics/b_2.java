/*
 * Sets an Intent's identifier and shifts a RenderNode horizontally by a pixel offset; c has no
 * body.
 */
package androidx.compose.ui.graphics;

import android.content.Intent;
import android.graphics.RenderNode;

public final class b_2 {
    public static void e(Intent intent, String str) {
        intent.setIdentifier(str);
    }

    public static void f(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }

    // Intentionally empty.
    public static void c() {
    }
}
