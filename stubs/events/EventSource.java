// Stand-in for renamed library internals (not served): called members only.
package events;

public interface EventSource {
    void addListener(EventHandler p0);
}
