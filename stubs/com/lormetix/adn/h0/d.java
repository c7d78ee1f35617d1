// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.h0;

public class d {
    public static void c(d p0, com.lormetix.adn.ads.LormeTixAd p1) {}
    public static void b(d a, com.lormetix.adn.ads.LormeTixAd b) {}
    public static void a(d a, com.lormetix.adn.ads.LormeTixAd b) {}
}
