// Stand-in for renamed library internals (not served): called members only.
package events;

public class Listeners {
    public interface Event {
        void invoke(Object p0);
    }
}
