// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class Ql {
    public static Object e(Ql a) { return null; }
    public static Object f(Ql a) { return null; }
    public static Object c(Ql a) { return null; }
}
