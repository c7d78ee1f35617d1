// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class v1 {
    public static void K(v1 p0) {}
    public static void L(v1 a) {}
}
