// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class r1_2 {
    public static void l(r1_2 p0, boolean p1, Void p2, Void p3) {}
    public static void g(r1_2 a) {}
}
