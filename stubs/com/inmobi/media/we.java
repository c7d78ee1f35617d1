// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class we {
    public static Object a(we a) { return null; }
    public static Object d(we a) { return null; }
    public static Object f(we a) { return null; }
}
