// Stand-in for renamed third-party internals (not served): called members only.
package handlers;

public interface ValueConsumer {
    void invoke(Object p0);
}
