// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class X5 {
    public static Object a(X5 a) { return null; }
}
