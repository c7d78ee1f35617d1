// Stand-in for renamed library internals (not served): called members only.
package insets;

public class InsetsUtils {
    public static boolean isRtl(android.view.View p0) { return false; }
    public interface OnApplyInsetsListener {
        androidx.core.view.WindowInsetsCompat onApplyInsets(android.view.View p0, androidx.core.view.WindowInsetsCompat p1, InsetsUtils.Padding p2);
    }
    public static class Padding {
        public int start;
        public int end;
        public int top;
        public int bottom;
    }
}
