/*
 * Carries one player state to each listener when a ListenerSet dispatches this event. Type 0
 * routes through SimpleBasePlayer.g0 and any other type through h0; both receive the same state
 * and the listener cast to Player.Listener.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

public final class t_2 implements ListenerSet.Event {

    public final int type;

    public final SimpleBasePlayer.State state;

    /**
     * The constructor takes the state first and the type second, the reverse of the field order.
     */
    public t_2(SimpleBasePlayer.State state, int type) {

        this.type = type;

        this.state = state;
    }

    @Override
    public final void invoke(Object listener) {

        switch (this.type) {
            case 0:
                SimpleBasePlayer.g0(
                        this.state,
                        (Player.Listener) listener
                );
                return;

            default:

                SimpleBasePlayer.h0(
                        this.state,
                        (Player.Listener) listener
                );
        }
    }
}
