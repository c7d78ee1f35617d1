// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.event;

public class EventDefaults {
    public static Object create() { return null; }
}
