// Stand-in for room-runtime 2.6 internals (not in the room version on the class path) (not served): called members only.
package androidx.room;

public class QueryInterceptorDatabase {
    public static void h(QueryInterceptorDatabase p0) {}
}
