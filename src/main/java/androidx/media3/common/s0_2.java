/*
 * Defers a single call until get() runs. Type 0 passes the stored state and SurfaceHolder to
 * SimpleBasePlayer.a0. Every other type casts value to a Class and argument to a d6.g_2.a_2 and
 * passes both to the d.b source helper.
 */
package androidx.media3.common;

import android.view.SurfaceHolder;

public final class s0_2 implements com.google.common.base.Supplier {

    public final int type;

    public final Object value;
    public final Object argument;

    public s0_2(int type, Object value, Object argument) {
        this.type = type;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object get() {

        switch (this.type) {
            case 0:
                return SimpleBasePlayer.a0((SimpleBasePlayer.State) this.value, (SurfaceHolder) this.argument);

            default:

                return com.google.android.exoplayer2.source.d.b(
                        (Class) this.value,
                        (d6.g_2.a_2) this.argument
                );
        }
    }
}
