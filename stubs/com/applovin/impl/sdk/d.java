// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl.sdk;

public class d {
    public static void b(d p0, c.a_2 p1) {}
}
