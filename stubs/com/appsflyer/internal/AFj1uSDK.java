// Stand-in for AppsFlyer (not served): called members only.
package com.appsflyer.internal;

public class AFj1uSDK {
    public static void a(AFj1uSDK a, android.content.Context b) {}
}
