// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    public interface Listener {
    }
    public static class AudioTrackConfig {
    }
}
