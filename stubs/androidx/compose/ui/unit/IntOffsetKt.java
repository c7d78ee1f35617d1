// Stand-in for Compose runtime/ui internals (not served): called members only.
package androidx.compose.ui.unit;

public final class IntOffsetKt {
    public static long IntOffset(int x, int y) { return 0L; }
}
