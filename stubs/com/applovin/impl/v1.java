// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class v1 {
    public static void L(v1 a) {}
    public static void K(v1 a) {}
}
