// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.v.c;

public interface a_2 {
    void c();
}
