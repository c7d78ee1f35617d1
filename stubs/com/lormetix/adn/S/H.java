// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.S;

public class H {
    public void b(long p0, com.lormetix.adn.d.w_2 p1) {}
}
