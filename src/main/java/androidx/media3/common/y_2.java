/*
 * Defers a player-state update until get() runs. Type 0 combines the stored state with a Size
 * through i0. Any other type combines it with AudioAttributes through A. The argument is cast only
 * inside the chosen branch.
 */
package androidx.media3.common;

import androidx.media3.common.util.Size;

public final class y_2 implements com.google.common.base.Supplier {

    public final int type;

    public final SimpleBasePlayer.State state;
    public final Object argument;

    public y_2(SimpleBasePlayer.State state, Object argument, int type) {

        this.type = type;

        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object get() {

        switch (this.type) {
            case 0:
                SimpleBasePlayer.State state = this.state;

                Size size = (Size) this.argument;

                return SimpleBasePlayer.i0(
                        state,
                        size
                );
            default:

                return SimpleBasePlayer.A(this.state, (AudioAttributes) this.argument);
        }
    }
}
