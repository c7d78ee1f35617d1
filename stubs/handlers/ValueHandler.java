// Stand-in for renamed library internals (not served): called members only.
package handlers;

public interface ValueHandler {
    Object invoke(Object p0);
}
