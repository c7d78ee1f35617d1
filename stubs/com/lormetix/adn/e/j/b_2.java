// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.e.j;

public interface b_2 {
    void a(long p0, com.lormetix.adn.d.w_2 p1);
}
