// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2;

public class i {
    public static boolean n(playback.PlayerState2 p0) { return false; }
    public i.Collector r;
    public static class b_2 {
        public i this$0;
    }
    public static class Collector {
        public void B(decoder.Counters a) {}
        public void onAudioCodecError(Exception a) {}
    }
}
