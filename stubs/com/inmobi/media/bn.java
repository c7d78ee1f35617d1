// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class bn {
    public static Object a(bn a) { return null; }
}
