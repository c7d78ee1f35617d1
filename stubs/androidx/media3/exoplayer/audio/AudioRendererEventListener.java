// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    public static class EventDispatcher {
        public static void c(EventDispatcher a, androidx.media3.exoplayer.DecoderCounters b) {}
        public static void e(EventDispatcher a, long b) {}
        public static void a(EventDispatcher a, boolean b) {}
        public static void g(EventDispatcher a, Exception b) {}
    }
}
