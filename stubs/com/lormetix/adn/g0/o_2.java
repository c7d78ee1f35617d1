// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.g0;

public class o_2 {
    public void f() {}
}
