// Stand-in for renamed library internals (not served): called members only.
package functions;

public interface ValueConsumer<T> {
    void accept(T p0);
}
