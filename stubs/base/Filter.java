// Stand-in for renamed third-party internals (not served): called members only.
package base;

public interface Filter<T> {
    boolean apply(T t);
}
