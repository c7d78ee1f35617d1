// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.d.p;

public interface b_2 {
    void a(Object p0, com.lormetix.adn.a.l p1);
}
