// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T p0);
}
