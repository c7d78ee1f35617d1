// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl.sdk;

public class r_2 {
    public static void a(r_2 a, String b) {}
    public static void e(r_2 a, java.util.List<?> b) {}
    public static void d(r_2 a, android.adservices.topics.GetTopicsRequest b) {}
}
