// Stand-in for renamed third-party internals (not served): called members only.
package base;

public interface DefaultValueFunction<T> {
    T get();
}
