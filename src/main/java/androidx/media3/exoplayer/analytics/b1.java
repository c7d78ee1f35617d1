/*
 * Static helpers that each make one Android framework call. One builds a radial gradient with long
 * colors per stop; the others set fields on playback-metrics and track-change-event builders.
 */
package androidx.media3.exoplayer.analytics;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class b1 {
    /**
     * The colors are long values, one per stop, passed straight to the RadialGradient constructor
     * that takes both a start circle and an end circle.
     */
    public static RadialGradient createRadialGradient(
            float startX,
            float startY,
            float startRadius,
            float endX,
            float endY,
            float endRadius,
            long[] colors,
            float[] stops,
            Shader.TileMode tileMode
    ) {

        return new RadialGradient(
                startX,
                startY,
                startRadius,
                endX,
                endY,
                endRadius,
                colors,
                stops,
                tileMode
        );
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        // Sets a fixed player version string and returns the same builder so calls can be chained.
        return builder.setPlayerVersion("2.18.2");
    }

    /**
     * Mutates the builder in place and discards the builder it returns.
     */
    public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    /**
     * The language-region string is passed through unchanged, with no check for null or format.
     */
    public static void setTrackLanguage(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }
}
