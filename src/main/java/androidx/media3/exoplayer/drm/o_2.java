/*
 * Provides ExoMediaDrm instances by passing each requested scheme UUID to FrameworkMediaDrm.b.
 */
package androidx.media3.exoplayer.drm;

import java.util.UUID;

public final class o_2 implements ExoMediaDrm.Provider {
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }
}
