// Stand-in for AppsFlyer (not served): called members only.
package com.appsflyer.internal;

public class AFj1rSDK {
    public static void g(AFj1rSDK a, Runnable b) {}
    public static void f(AFj1rSDK a, Runnable b) {}
}
