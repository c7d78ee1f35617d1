// Stand-in for InMobi SDK internals (not served): called members only.
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(InMobiBanner a, kotlin.jvm.functions.Function0 b) {}
    public static Object a(InMobiBanner a, byte[] b) { return null; }
}
