// Stand-in for AppsFlyer SDK internals (not served): called members only.
package com.appsflyer.internal;

public class AFa1uSDK {
    public static void f(AFa1uSDK p0, AFf1oSDK p1) {}
}
