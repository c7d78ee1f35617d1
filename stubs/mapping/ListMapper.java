// Stand-in for renamed library internals (not served): called members only.
package mapping;

public interface ListMapper {
    Object invoke(Object p0);
}
