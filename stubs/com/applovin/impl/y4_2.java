// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class y4_2 {
    public static void e(y4_2 p0, a3_2 p1) {}
}
