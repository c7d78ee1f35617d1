// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.exoplayer.video;

public interface VideoRendererEventListener {
    public static class EventDispatcher {
        public static void b(EventDispatcher a, Exception b) {}
        public static void d(EventDispatcher a, androidx.media3.exoplayer.DecoderCounters b) {}
    }
}
