/*
 * Static one-line wrappers that forward to newer Android APIs: wrapping a hardware buffer as a
 * Bitmap, marking a shortcut long-lived, and saving a CoordinatorLayout's styled-attribute data
 * for inspection. No state is kept between calls.
 */
package androidx.compose.ui.graphics;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class f {
    public static Bitmap c(HardwareBuffer hardwareBuffer) {
        // No color space is given, so the wrapped Bitmap takes the platform's default color space.
        return Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
    }

    public static void e(ShortcutInfo.Builder builder, boolean isLongLived) {
        builder.setLongLived(isLongLived);
    }

    public static void h(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet set, TypedArray styledAttributes, int defStyleAttr) {
        // The trailing 0 is passed as defStyleRes, so no default style resource is recorded.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, set, styledAttributes, defStyleAttr, 0);
    }
}
