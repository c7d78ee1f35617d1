/*
 * Static pass-throughs that set one field on a platform playback-metrics or track-change builder,
 * or narrow an IllegalStateException to the foreground-service subclass.
 */
package androidx.media.session;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class StreamMetricsSetters {

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    /**
     * Plain downcast with no check: call ForegroundServiceCheck.isForegroundServiceStartNotAllowed
     * first, since any other IllegalStateException throws ClassCastException here.
     */
    public static ForegroundServiceStartNotAllowedException toForegroundServiceException(
            IllegalStateException e) {
        return (ForegroundServiceStartNotAllowedException) e;
    }
}
