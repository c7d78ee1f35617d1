// Stand-in for Ogury ad SDK internals (not served): called members only.
package com.ogury.ad.internal;

public class i8_2 {
    public static Object a() { return null; }
}
