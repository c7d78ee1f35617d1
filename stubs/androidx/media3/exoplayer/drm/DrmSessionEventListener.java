// Stand-in for media3 internals (R8 names; media3 is not on the class path) (not served): called members only.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    public class EventDispatcher { public static void b(EventDispatcher p0, DrmSessionEventListener p1) {} public static void d(EventDispatcher a, DrmSessionEventListener b) {} public static void a(EventDispatcher a, DrmSessionEventListener b) {} }
}
