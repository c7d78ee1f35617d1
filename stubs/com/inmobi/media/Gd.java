// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class Gd {
    public static Object a(Gd a) { return null; }
}
