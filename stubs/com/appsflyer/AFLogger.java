// Stand-in for AppsFlyer SDK internals (not served): called members only.
package com.appsflyer;

public class AFLogger {
    public static void a(com.appsflyer.internal.AFh1ySDK[] p0) {}
}
