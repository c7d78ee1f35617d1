// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.source;

public interface ProgressiveMediaExtractor {
    public interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(androidx.media3.exoplayer.analytics.PlayerId p0);
    }
}
