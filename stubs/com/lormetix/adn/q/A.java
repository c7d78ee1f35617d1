// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.q;

public interface A {
    void b(com.lormetix.adn.x.A a);
}
