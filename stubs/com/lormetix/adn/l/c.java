// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.l;

public class c {
    public static void d(b_2.a_2 a, int b, b_2 c) {}
    public static void f(b_2.a_2 a, int b, b_2 c) {}
    public static void d(b_2.a_2 p0, b_2 p1) {}
    public static void e(b_2.a_2 p0, b_2 p1) {}
    public static void a(b_2.a_2 a, b_2 b) {}
    public static void c(b_2.a_2 a, b_2 b) {}
}
