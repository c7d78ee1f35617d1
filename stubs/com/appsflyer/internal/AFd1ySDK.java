// Stand-in for AppsFlyer (not served): called members only.
package com.appsflyer.internal;

public class AFd1ySDK {
    public static void c(AFd1ySDK a) {}
}
