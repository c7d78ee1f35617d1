// Stand-in for renamed third-party internals (not served): called members only.
package queue;

public interface Mapper<T, R> {
    R apply(T t);
}
