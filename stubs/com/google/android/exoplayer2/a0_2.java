// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2;

public class a0_2 {
    public static class b_2 implements f {
        public b_2 h(Object p0, Object p1, int p2, long p3, long p4, adstate.AdPlaybackInfo p5, boolean p6) { return this; }
    }
}
