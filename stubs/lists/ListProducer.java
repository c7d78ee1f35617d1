// Stand-in for renamed library internals (not served): called members only.
package lists;

public interface ListProducer {
    Object invoke(Object p0);
}
