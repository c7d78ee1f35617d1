// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class y3_2 {
    public static void n(y3_2 a) {}
}
