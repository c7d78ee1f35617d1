// Stand-in for renamed third-party internals (not served): called members only.
package reactive;

public interface ValueFunction<T, R> {
    R apply(T t);
}
