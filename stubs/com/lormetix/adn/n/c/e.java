// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.n.c;

public class e {
    public void b(com.lormetix.adn.a.m_2 p0) {}
}
