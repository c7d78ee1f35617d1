// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.video.vast.vastplayer;

public class VideoPlayerView {
    public static void m(VideoPlayerView a) {}
}
