// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class t5_2 {
    public static void a(t5_2 a, Throwable b) {}
}
