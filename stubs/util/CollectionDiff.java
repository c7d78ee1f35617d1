// Stand-in for renamed third-party internals (not served): called members only.
package util;

public class CollectionDiff {
    public static CollectionDiff shared;
    public static <T> void diff(java.util.Iterator<T> p0, java.util.Iterator<T> p1, java.util.Comparator<? super T> p2, Action<T> p3, Action<T> p4) {}
}
