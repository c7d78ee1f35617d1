// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.core;

public class Loader {
    public static class Entry {
        public static Object load(Request a) { return null; }
    }
}
