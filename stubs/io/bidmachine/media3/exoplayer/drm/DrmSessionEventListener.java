// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    public static class EventDispatcher {
        public static void d(EventDispatcher a, DrmSessionEventListener b) {}
    }
}
