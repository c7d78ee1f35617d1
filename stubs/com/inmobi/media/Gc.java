// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class Gc {
    public static Object a(Gc a) { return null; }
}
