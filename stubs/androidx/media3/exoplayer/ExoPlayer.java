// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer;

public interface ExoPlayer {
    public static class Builder {
        public static Object p(androidx.media3.exoplayer.source.MediaSource.Factory a) { return null; }
    }
}
