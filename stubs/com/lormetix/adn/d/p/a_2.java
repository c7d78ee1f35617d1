// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.d.p;

public interface a_2<T> {
    void a(T p0);
}
