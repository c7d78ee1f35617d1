// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.v.n_2;

public interface a_2 {
    void d(com.lormetix.adn.k.e a);
    void a(Exception a);
    void b(String a);
}
