// Stand-in for ironSource SDK internals (not served): called members only.
package com.ironsource;

public class qe_2 {
    public static void b(kotlin.jvm.internal.o0_2 p0, String p1) {}
}
