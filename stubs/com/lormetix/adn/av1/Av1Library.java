// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.av1;

public class Av1Library {
    public static boolean isAvailable() { return false; }
}
