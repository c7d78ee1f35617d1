// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class gi_2 {
    public static Object l(String a) { return null; }
}
