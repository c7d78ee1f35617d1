// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.k;

public class z_2 {
    public interface a_2 { void a(android.util.Pair<Boolean, String> a, com.lormetix.adn.q.s_2 b); }
}
