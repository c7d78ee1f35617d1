/*
 * Lazily produces a value from one stored object. Types 0 and 1 each build from a player state
 * through their own SimpleBasePlayer class. Any other type treats the value as a Context and hands
 * it to an ExoPlayer builder helper.
 */
package androidx.media3.common;

import android.content.Context;

import io.bidmachine.media3.exoplayer.ExoPlayer;

public final class w0 implements com.google.common.base.Supplier {

    public final int type;
    public final Object value;

    /**
     * The value comes before the type here, so callers must keep that order.
     */
    public w0(Object value, int type) {

        this.type = type;

        this.value = value;
    }

    @Override
    public final Object get() {

        switch (this.type) {
            case 0:

                return SimpleBasePlayer.I((SimpleBasePlayer.State) this.value);

            case 1:

                return io.bidmachine.media3.common.SimpleBasePlayer.P(
                        (io.bidmachine.media3.common.SimpleBasePlayer.State) this.value
                );
            default:

                return ExoPlayer.Builder.f((Context) this.value);
        }
    }
}
