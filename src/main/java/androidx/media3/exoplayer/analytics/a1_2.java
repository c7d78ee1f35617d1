/*
 * Supplier that calls DefaultPlaybackSessionManager.a() on each get() and holds no state.
 */
package androidx.media3.exoplayer.analytics;

import com.google.common.base.Supplier;

public final class a1_2 implements Supplier {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.a();
    }
}
