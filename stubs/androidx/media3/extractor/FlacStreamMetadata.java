// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.extractor;

public class FlacStreamMetadata {
    public long getSampleNumber(long p0) { return 0; }
}
