// Stand-in for BidMachine internals (not served): called members only.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {
    public static class AudioTrackConfig {
    }
}
