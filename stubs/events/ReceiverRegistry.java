// Stand-in for renamed third-party internals (not served): called members only.
package events;

public class ReceiverRegistry {
    public void register(receivers.EventReceiver a) {}
}
