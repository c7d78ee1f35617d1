// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    public class EventDispatcher {
        public static void b(EventDispatcher p0, DrmSessionEventListener p1) {}
        public static void d(EventDispatcher p0, DrmSessionEventListener p1) {}
        public static void a(EventDispatcher p0, DrmSessionEventListener p1) {}
        public void drmKeysLoaded() {}
    }
}
