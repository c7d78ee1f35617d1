// Stand-in for renamed third-party internals (not served): called members only.
package app.events;

public class ListForwarder {
    public Receiver receiver;
    public Object token;
    public static class Receiver {
        public void deliver(Object token, java.util.List a) {}
    }
}
