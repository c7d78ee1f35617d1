// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl.sdk;

public class k {
    public static void a(k a, com.applovin.sdk.AppLovinSdk.SdkInitializationListener b) {}
    public static void m(k a, com.applovin.sdk.AppLovinSdk.SdkInitializationListener b) {}
    public static void b(k a, String b) {}
}
