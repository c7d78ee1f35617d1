// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.k;

public class b_2 {
    public interface a_2 { void a(); }
}
