// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecUtil {
    public interface e<T> {
        int getScore(T p0);
    }
    public static class DecoderQueryException extends Exception {
    }
}
