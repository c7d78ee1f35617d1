// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.l;

public class b_2 {
    public static class a_2 {
    }
}
