// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class j3_2 {
    public static Object c(Long a, Long b) { return null; }
}
