// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class q2 {
    public static Object t(q2 p0, v4_2 p1) { return null; }
}
