// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl;

public class p0_2 {
    public interface c {
        void a(b_2 p0);
    }
    public static class b_2 {
    }
    public static void c(p0_2 p0, b_2 p1) {}
    public static void a(p0_2 a, android.app.Activity b) {}
}
