// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class b7_2 {
    public static Object n1(b7_2 p0, v4_2 p1) { return null; }
}
