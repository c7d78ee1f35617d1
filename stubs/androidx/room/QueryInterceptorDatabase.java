// Stand-in for room-runtime 2.6 internals (R8 members) (not served): called members only.
package androidx.room;

public class QueryInterceptorDatabase {
    public static void k(QueryInterceptorDatabase a, String b, Object[] c) {}
    public static void a(QueryInterceptorDatabase a, String b) {}
    public static void b(QueryInterceptorDatabase a) {}
    public static void h(QueryInterceptorDatabase a) {}
}
