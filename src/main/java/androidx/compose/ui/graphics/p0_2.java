package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

/**
 * Pass-throughs that set a fixed player-version string and a media duration on a playback metrics
 * builder.
 */
public final class p0_2 {
    public static PlaybackMetrics.Builder c(PlaybackMetrics.Builder builder) {
        // Returns the builder, so calls can be chained.
        return builder.setPlayerVersion("1.9.0-beta01");
    }

    public static void e(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}
