// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class Nc {
    public static Object a(Nc a) { return null; }
    public static Object e(Nc a) { return null; }
    public static Object b(Nc a) { return null; }
}
