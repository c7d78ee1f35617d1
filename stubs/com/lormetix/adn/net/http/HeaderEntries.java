// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.net.http;

public class HeaderEntries {
    public static boolean isValid(java.util.Map.Entry a) { return false; }
}
