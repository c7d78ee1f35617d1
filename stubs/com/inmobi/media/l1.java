// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class l1 {
    public static void a(l1 a, lk_2 b) {}
    public static void b(l1 a) {}
    public static Object e(l1 a) { return null; }
    public static Object d(l1 a) { return null; }
}
