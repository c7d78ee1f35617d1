// Stand-in for InMobi internals (obfuscated, not served): called members only.
package com.inmobi.media;

public class e {
    public static Object a(kotlin.jvm.functions.Function0 a, M0 b, Hg c) { return null; }
}
