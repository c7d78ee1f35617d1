// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.l;

public class c {
    public static void a(b_2.a_2 a, b_2 b) {}
    public static void c(b_2.a_2 a, b_2 b) {}
}
