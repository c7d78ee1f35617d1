// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook;

public class FacebookException {
    public static void a(String p0, boolean p1) {}
}
