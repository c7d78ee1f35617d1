// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class xa_2 {
    public static void c(xa_2 a, String b) {}
    public static void a(xa_2 a, String b, String c) {}
    public static void a(xa_2 a, String b) {}
}
