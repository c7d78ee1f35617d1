// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2;

public class i {
    public int H;
    public int I;
    public boolean J;
    public int K;
    public PlaybackInfo j0;
    public int k0;
    public long l0;
    public java.util.List<Object> o;
    public Period n;
    public void z(PlaybackInfo a, int b, int c, boolean d, boolean e, int f, long g, int h, boolean i) {}
    public static class d {
        public Object b;
    }
    public static class PlaybackInfo {
        public Timeline a;
        public MediaPeriodId b;
        public long d;
        public long r;
    }
    public static class MediaPeriodId {
        public Object a;
        public boolean a() { return false; }
    }
    public static class Timeline {
        public boolean p() { return false; }
        /**
         * Returns the passed period untouched, whereas ExoPlayer's timeline first fills it with
         * that uid's period data.
         */
        public Period g(Object a, Period b) { return b; }
    }
    public static class Period {
        public long f;
    }
    public static boolean n(playback.PlayerState2 p0) { return false; }
    public i.Collector r;
    public static class b_2 {
        public i this$0;
    }
    public static class Collector {
        public void z(decoder.DecoderStats a) {}
        public void B(decoder.Counters a) {}
        public void onAudioCodecError(Exception a) {}
    }
}
