// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.core.appconfigcheck;

public class AppConfigChecker {
    public static boolean b(AppConfigChecker p0, Class<?> p1) { return false; }
}
