// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.r;

public class c {
    public static Object a(com.lormetix.adn.I.c p0) { return null; }
}
