// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.common.util;

public class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
