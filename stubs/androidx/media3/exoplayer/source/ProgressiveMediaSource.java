// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.source;

public class ProgressiveMediaSource {
    public static class Factory {
        public static ProgressiveMediaExtractor a(androidx.media3.extractor.ExtractorsFactory p0, androidx.media3.exoplayer.analytics.PlayerId p1) { return null; }
    }
}
