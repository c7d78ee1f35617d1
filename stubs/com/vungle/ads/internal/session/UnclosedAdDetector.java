// Stand-in for Vungle/Liftoff (not served): called members only.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void a(UnclosedAdDetector a, String b) {}
}
