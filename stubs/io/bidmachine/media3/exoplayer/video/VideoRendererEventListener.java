// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.video;

public interface VideoRendererEventListener {
    public static class EventDispatcher {
        public static void d(EventDispatcher a, io.bidmachine.media3.exoplayer.DecoderCounters b) {}
        public static void c(EventDispatcher a, String b) {}
    }
}
