// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.decoder;

public class AdSurgeVideoDecoderOutputBuffer extends a_2 {
    public AdSurgeVideoDecoderOutputBuffer(a_2.a_3 p0) {}
    public int mode;
    public boolean shouldBeSkipped;
    public Object format;
    public void init(long p0, int p1, java.nio.ByteBuffer p2) {}
}
