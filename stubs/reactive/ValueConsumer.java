// Stand-in for renamed third-party internals (not served): called members only.
package reactive;

public interface ValueConsumer<T> {
    void accept(T t);
}
