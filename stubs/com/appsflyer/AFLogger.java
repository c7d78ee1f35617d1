// Stand-in for AppsFlyer (not served): called members only.
package com.appsflyer;

public class AFLogger {
    public static void b(kotlin.jvm.functions.Function1 a) {}
    public static void a(com.appsflyer.internal.AFh1ySDK[] p0) {}
}
