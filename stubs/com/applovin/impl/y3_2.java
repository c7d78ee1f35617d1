// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class y3_2 {
    public static void l(y3_2 p0) {}
    public static void t(y3_2 p0) {}
    public static void n(y3_2 a) {}
    public static void m(y3_2 a) {}
}
