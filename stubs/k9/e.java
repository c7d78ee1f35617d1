// Stand-in for renamed third-party internals (not served): called members only.
package k9;

public class e<T> implements Iterable<T> {
    public java.util.Iterator<T> iterator() { return null; }
    public e<T> a(T a) { return null; }
    public e<T> c(T a) { return null; }
}
