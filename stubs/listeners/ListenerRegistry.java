// Stand-in for renamed library internals (not served): called members only.
package listeners;

public class ListenerRegistry {
    public interface Event {
        void invoke(Object p0);
    }
}
