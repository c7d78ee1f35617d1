// Stand-in for ExoPlayer 2 internals (not served): called members only.
package com.google.android.exoplayer2;

public class t_2 {
    public interface c {
        public default void d(player.PlayerEvent p0) {}
        public default void onIsPlayingChanged(boolean p0) {}
        /**
         * Left abstract here, unlike ExoPlayer's listener, where this method has an empty default
         * body.
         */
        void onIsLoadingChanged(boolean isLoading);
        public default void k(Object p0) {}
        public default void q(h p0) {}
        public default void onPlaybackSuppressionReasonChanged(int p0) {}
        public default void onCues(java.util.List p0) {}
        public default void onPlaybackStateChanged(int p0) {}
        public default void j(playerevents.PlayerEvent p0) {}
        public default void w(Object p0) {}
        public default void c(video.VideoInfo p0) {}
        public default void onSeekProcessed() {}
    }
}
