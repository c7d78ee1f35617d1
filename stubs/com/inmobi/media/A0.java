// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class A0 {
    public static Object b(A0 a) { return null; }
}
