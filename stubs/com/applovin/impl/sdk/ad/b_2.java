// Stand-in for AppLovin SDK internals (not served): called members only.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object w(b_2 p0, com.applovin.impl.v4_2 p1) { return null; }
    public static Object f(b_2 p0, com.applovin.impl.v4_2 p1) { return null; }
    public static Object E(b_2 p0, com.applovin.impl.v4_2 p1) { return null; }
    public static Object F(b_2 p0, com.applovin.impl.v4_2 p1) { return null; }
    public static Object B(b_2 p0, org.json.JSONArray p1) { return null; }
    public static Object d(b_2 p0, com.applovin.impl.v4_2 p1) { return null; }
    public static Object a(b_2 a, com.applovin.impl.v4_2 b) { return null; }
    public static Object z(Object a, com.applovin.impl.v4_2 b) { return null; }
    public static Object I(com.applovin.impl.v4_2 a) { return null; }
}
