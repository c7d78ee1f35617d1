// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer;

public interface ExoPlayer {
    public static class Builder {
        public static Object f(android.content.Context a) { return null; }
    }
}
