/*
 * Wraps one deferred result behind Supplier.get(). Type 0 rebuilds from a player state and a
 * SurfaceView through SimpleBasePlayer.Z. Any other type builds a new l.b_2 from a factory and a
 * source.
 */
package androidx.media3.common;

import android.view.SurfaceView;

public final class u0 implements com.google.common.base.Supplier {

    public final int type;

    public final Object value;
    public final Object argument;

    public u0(int type, Object value, Object argument) {

        this.type = type;

        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:

                return SimpleBasePlayer.Z((SimpleBasePlayer.State) this.value, (SurfaceView) this.argument);

            default:

                // Only field a of the wrapped value is read, and it is passed after the factory.
                w4.f source = ((com.google.android.exoplayer2.source.d.a_2) this.value).a;
                d6.g_2.a_2 factory = (d6.g_2.a_2) this.argument;
                return new com.google.android.exoplayer2.source.l.b_2(factory, source);
        }
    }
}
