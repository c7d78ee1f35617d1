// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.T;

public class a_2 {
    public static com.lormetix.adn.x.n_2[] e() { return null; }
}
