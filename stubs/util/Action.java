// Stand-in for renamed third-party internals (not served): called members only.
package util;

public interface Action<T> {
    void accept(T p0);
}
