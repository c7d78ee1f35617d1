/*
 * Static forwarders that set a shortcut's locus id and a RenderNode's alpha, and save styleable
 * attribute data for a coordinator layout.
 */
package androidx.compose.ui.graphics;

import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class e {
    public static void e(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void f(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void h(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Passes 0 as the default style attribute and the caller's int as the default style
        // resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }
}
