// Stand-in for renamed third-party internals (not served): called members only.
package mapper;

public interface Mapper<T, R> {
    R apply(T t);
}
