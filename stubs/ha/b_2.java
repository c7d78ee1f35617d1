// Stand-in for renamed third-party internals (not served): called members only.
package ha;

public interface b_2<T> {
    T get();
}
