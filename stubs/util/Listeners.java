// Stand-in for renamed third-party internals (not served): called members only.
package util;

public class Listeners {
    public interface Event<T> {
        void invoke(T listener);
    }
}
