// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void c(MaxFullscreenAdImpl a, String b) {}
    public static void h(MaxFullscreenAdImpl a, String b) {}
    public static class b_2 {
        public static void f(b_2 a, com.applovin.impl.t2_2 b) {}
    }
}
