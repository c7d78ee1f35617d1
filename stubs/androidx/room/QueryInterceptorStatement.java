// Stand-in for room-runtime 2.6 internals (R8 members) (not served): called members only.
package androidx.room;

public class QueryInterceptorStatement {
    public static void a(QueryInterceptorStatement a) {}
    public static void h(QueryInterceptorStatement p0) {}
}
