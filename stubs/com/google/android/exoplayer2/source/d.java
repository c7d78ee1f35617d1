// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2.source;

public class d {
    public static Object b(Class a, d6.g_2.a_2 b) { return null; }
    public static class a_2 {
        public w4.f a;
    }
}
