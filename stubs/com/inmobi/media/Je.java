// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class Je {
    public static Je i() { return null; }
}
