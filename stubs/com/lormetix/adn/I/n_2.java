// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.I;

public class n_2 {
    public static class b_2 {
    }
}
