/*
 * Sets the video frame rate on a track-change-event builder, mutating it in place and discarding
 * the returned builder.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.TrackChangeEvent;

public final class e1 {
    public static void setFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }
}
