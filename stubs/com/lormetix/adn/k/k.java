// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.k;

public class k {
    public interface a_2 { void a(android.content.Context a); }
    public static class b_2 { public static void a(b_2 a, android.content.Context b) {} }
}
