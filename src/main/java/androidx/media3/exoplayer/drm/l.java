/*
 * Static helpers that ignore their arguments: b and c do nothing, and a returns the empty session
 * reference.
 */
package androidx.media3.exoplayer.drm;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;

public final class l {
    public static void b(DrmSessionManager drmSessionManager) {
    }

    public static void c(DrmSessionManager drmSessionManager) {
    }

    /**
     * Returns EMPTY for any input, a null dispatcher included.
     */
    public static DrmSessionManager.DrmSessionReference a(DrmSessionManager drmSessionManager, @Nullable DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }
}
