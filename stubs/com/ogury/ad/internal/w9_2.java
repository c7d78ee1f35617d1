// Stand-in for Ogury ad SDK internals (not served): called members only.
package com.ogury.ad.internal;

public class w9_2 {
    public static void a(w9_2 a, long b) {}
}
