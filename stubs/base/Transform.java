// Stand-in for renamed third-party internals (not served): called members only.
package base;

public interface Transform<T, R> {
    R apply(T t);
}
