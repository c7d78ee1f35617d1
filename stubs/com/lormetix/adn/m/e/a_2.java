// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.m.e;

public class a_2 {
    public void d(Exception p0) {}
}
