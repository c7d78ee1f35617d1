package androidx.media3.exoplayer.analytics;

import c8.w_2;

public final class a1_2 implements w_2 {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.a();
    }
}
