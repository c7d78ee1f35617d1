// Stand-in for renamed third-party internals (not served): called members only.
package deferred;

public interface Provider<T> {
    T get();
}
