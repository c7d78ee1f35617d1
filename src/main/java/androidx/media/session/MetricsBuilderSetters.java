/*
 * Static pass-throughs that hand each argument unchanged to one setter on a platform
 * playback-metrics or track-change builder, or that read an exception's message.
 */
package androidx.media.session;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class MetricsBuilderSetters {

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkBytesRead(value);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    /**
     * Returns whatever getMessage yields, which may be null.
     */
    public static String getExceptionMessage(ForegroundServiceStartNotAllowedException exception) {
        return exception.getMessage();
    }
}
