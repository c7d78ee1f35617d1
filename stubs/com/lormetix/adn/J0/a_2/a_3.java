// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.J0.a_2;

public interface a_3 {
    void a(float p0);
}
