// Stand-in for the androidx window extensions core library (not served): called members only.
package androidx.window.extensions.core.util.function;

public interface Predicate<T> {
    boolean test(T p0);
}
