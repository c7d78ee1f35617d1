// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class lj_2 {
    public static Object h(lj_2 a) { return null; }
    public static Object p(lj_2 a) { return null; }
    public static Object r(lj_2 a) { return null; }
    public static Object q(lj_2 a) { return null; }
    public static Object d(lj_2 a) { return null; }
    public static Object e(lj_2 a) { return null; }
}
