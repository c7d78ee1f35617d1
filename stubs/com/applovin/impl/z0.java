// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class z0 {
    public static void d(z0 a) {}
}
