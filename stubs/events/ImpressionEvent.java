// Stand-in for renamed library internals (not served): called members only.
package events;

public class ImpressionEvent {
    public java.util.concurrent.atomic.AtomicMarkableReference<String> pendingValue;
    public ImpressionEvent.Store store;
    public String key;
    public interface Store {
        void write(String p0, String p1);
    }
}
