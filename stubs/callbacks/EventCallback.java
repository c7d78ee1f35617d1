// Stand-in for renamed library internals (not served): called members only.
package callbacks;

public interface EventCallback {
    void accept(Object p0);
}
