// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class ih_2 {
    public static void a(kotlin.jvm.functions.Function1 a, hh_2 b) {}
}
