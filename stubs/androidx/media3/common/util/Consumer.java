// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T p0);
}
