// Stand-in for Unity Ads (not served): called members only.
package com.unity3d.services.ads.video;

public class VideoPlayerView extends android.widget.VideoView {
    public VideoPlayerView(android.content.Context a) { super(a); }
}
