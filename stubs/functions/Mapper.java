// Stand-in for renamed library internals (not served): called members only.
package functions;

public interface Mapper {
    Object apply(Object p0);
}
