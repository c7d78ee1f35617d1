// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.g0;

public interface o_2 {
    void f();
}
