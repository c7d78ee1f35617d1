// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2.mediacodec;

public class d {
    public boolean c(com.google.android.exoplayer2.l p0) throws MediaCodecUtil.DecoderQueryException { return false; }
}
