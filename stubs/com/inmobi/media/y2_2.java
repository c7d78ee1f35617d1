// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class y2_2 {
    public static Object a(y2_2 a) { return null; }
}
