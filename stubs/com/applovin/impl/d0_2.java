// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class d0_2 {
    public static void i(d0_2 p0) {}
    public static void a(d0_2 a, android.view.View b) {}
}
