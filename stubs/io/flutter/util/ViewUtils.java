// Stand-in for the Flutter embedding (not served): view helpers (only the members this app calls).
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {}

    public interface ViewVisitor {
        boolean run(View view);
    }

    /** True when view is an instance of any of types. */
    public static boolean b(Class<?>[] types, View view) {
        if (types == null || view == null) return false;
        for (Class<?> type : types) if (type != null && type.isInstance(view)) return true;
        return false;
    }
}
