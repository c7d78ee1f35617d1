// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.common.util;

public class ListenerSet {
    public interface Event<T> {
        void invoke(T p0);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, androidx.media3.common.FlagSet flags);
    }
}
