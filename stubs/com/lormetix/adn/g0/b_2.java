// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.g0;

public class b_2 {
    public void a(float p0) {}
}
