// Stand-in for Ogury SDK internals (obfuscated, not served): called members only.
package com.ogury.ad.internal;

public class d8_2 {
    public static Object l(d8_2 a) { return null; }
    public static Object g(d8_2 a) { return null; }
}
