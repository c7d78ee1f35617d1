// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.k;

public class n_2 {
    public void a(com.lormetix.adn.a.y_2.c p0, com.lormetix.adn.a.l p1) {}
    public static void a(com.lormetix.adn.k.A a, int b, com.lormetix.adn.a.y_2.c c) {}
    public void c(com.lormetix.adn.a.y_2.c p0) {}
    public static void a(Object p0, com.lormetix.adn.a.y_2.c p1) {}
    public static void d(Object p0, com.lormetix.adn.a.y_2.c p1) {}
    public static void e(com.lormetix.adn.k.A a, com.lormetix.adn.a.y_2.c b) {}
    public void L() {}
    public static void b(com.lormetix.adn.a.y_2.c p0) {}
    public static class b_2 {
        public static void a(Object p0, com.lormetix.adn.a.y_2.c p1) {}
        public static void a(com.lormetix.adn.a.i a, com.lormetix.adn.a.y_2.c b) {}
        public static void a(java.util.List<?> a, com.lormetix.adn.a.y_2.c b) {}
    }
}
