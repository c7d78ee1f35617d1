// Stand-in for renamed third-party internals (not served): called members only.
package events;

public class ImpressionEvent {
    public java.util.concurrent.atomic.AtomicMarkableReference<String> pendingValue;
    public Store store;
    public String key;
    public static class Store {
        public void write(String key, String value) {}
    }
}
