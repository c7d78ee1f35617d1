// Stand-in for renamed library internals (not served): called members only.
package playerutil;

public class ListenerCollection {
    public interface Event<T> {
        void invoke(T p0);
    }
}
