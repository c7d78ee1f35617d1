// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object a(b_2 a, com.applovin.impl.v4_2 b) { return null; }
    public static Object z(Object a, com.applovin.impl.v4_2 b) { return null; }
    public static Object I(com.applovin.impl.v4_2 a) { return null; }
}
