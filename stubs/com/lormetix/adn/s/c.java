// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.s;

public class c {
    public static java.util.List<?> a(d a, int b, com.lormetix.adn.a.B c, int[] e) { return null; }
    public static class d {
    }
    public static class h {
        public interface a_2 {
            java.util.List<?> a(int index, com.lormetix.adn.a.B b, int[] values);
        }
    }
}
