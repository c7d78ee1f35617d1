// Stand-in for renamed third-party internals (not served): called members only.
package listeners;

public class ListenerRegistry {
    public interface Event<T> {
        void invoke(T listener);
    }
}
