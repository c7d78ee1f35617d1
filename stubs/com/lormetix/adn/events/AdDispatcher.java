// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.events;

public class AdDispatcher {
    public static void dispatch(AdEvent.AdEventListener p0, AdEvent p1) {}
    public static void notifyListener(AdEvent.AdEventListener p0, com.lormetix.adn.ad.AdSession p1, AdEvent p2) {}
}
