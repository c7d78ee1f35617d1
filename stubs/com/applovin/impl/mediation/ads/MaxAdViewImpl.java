// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl a, com.applovin.impl.s2_2 b) {}
}
