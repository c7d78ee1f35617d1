// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2.source;

public class l {
    public static class b_2 {
        public b_2(d6.g_2.a_2 a, w4.f b) {}
    }
}
