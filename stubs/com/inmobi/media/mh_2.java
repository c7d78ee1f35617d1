// Stand-in for InMobi SDK internals (not served): called members only.
package com.inmobi.media;

public class mh_2 {
    public static void a(kotlin.jvm.functions.Function1 p0, mh_2 p1) {}
    public static void b(kotlin.jvm.functions.Function1 a, mh_2 b) {}
}
