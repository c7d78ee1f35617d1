// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.k;

public class v_2 {
    public interface a_2 {
        v_2 a(w_2 p0, long p1);
    }
}
