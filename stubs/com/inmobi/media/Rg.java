// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class Rg {
    public static Rg a() { return null; }
}
