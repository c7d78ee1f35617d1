// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.k;

public class o_2 {
    public v_2 a(w_2 p0, long p1) { return null; }
}
