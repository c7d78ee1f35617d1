// Stand-in for renamed library internals (not served): called members only.
package events;

public class DisabledEventSource implements EventSource {
    public void addListener(EventHandler p0) {}
}
