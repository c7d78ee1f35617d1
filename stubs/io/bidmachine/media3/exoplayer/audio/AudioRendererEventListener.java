// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    public static class EventDispatcher {
        public static void l(EventDispatcher a, AudioSink.AudioTrackConfig b) {}
        public static void j(EventDispatcher a, Exception b) {}
        public static void g(EventDispatcher a, String b) {}
    }
}
