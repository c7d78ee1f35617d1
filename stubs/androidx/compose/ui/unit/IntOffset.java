// Stand-in for Compose runtime/ui internals (not served): called members only.
package androidx.compose.ui.unit;

public final class IntOffset {
    public static int getY_impl(long p0) { return 0; }
}
