/*
 * Defers one of two player-state calls until get() runs, and type selects which. Type 0 passes the
 * stored state and a MediaMetadata to SimpleBasePlayer.l. Any other type passes a state and a Size
 * to the io.bidmachine SimpleBasePlayer.c.
 */
package androidx.media3.common;

import io.bidmachine.media3.common.util.Size;

public final class p0_2 implements com.google.common.base.Supplier {

    public final int type;

    public final Object state;
    public final Object argument;

    public p0_2(int type, Object state, Object argument) {
        this.type = type;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object get() {

        // Both fields are cast only inside the chosen branch, so a field of the wrong type fails
        // here with ClassCastException, not at construction.
        switch (this.type) {
            case 0:
                return SimpleBasePlayer.l((SimpleBasePlayer.State) this.state, (MediaMetadata) this.argument);

            default:

                return io.bidmachine.media3.common.SimpleBasePlayer.c((io.bidmachine.media3.common.SimpleBasePlayer.State) this.state, (Size) this.argument);
        }
    }
}
