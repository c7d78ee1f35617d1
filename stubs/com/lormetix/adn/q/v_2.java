// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.q;

public class v_2 {
    public static class a_2 { public static void a(com.lormetix.adn.d.j a, v_2 b) {} }
}
