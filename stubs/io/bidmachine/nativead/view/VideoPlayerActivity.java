// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity {
    public static Object a(VideoPlayerActivity p0) { return null; }
}
