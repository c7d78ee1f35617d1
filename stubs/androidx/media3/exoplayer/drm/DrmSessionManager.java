// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.exoplayer.drm;

public interface DrmSessionManager {
    public interface DrmSessionReference {
        DrmSessionReference EMPTY = null;
    }
}
