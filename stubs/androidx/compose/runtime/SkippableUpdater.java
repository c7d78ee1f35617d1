// Stand-in for Compose runtime/ui internals (not served): called members only.
package androidx.compose.runtime;

public final class SkippableUpdater<T> {
    public static <T> SkippableUpdater<T> box_impl(T p0) { return new SkippableUpdater<>(); }
    public static <T> T constructor_impl(T p0) { return p0; }
}
