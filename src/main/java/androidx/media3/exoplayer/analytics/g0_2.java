/*
 * Captures a target, an int payload and a kind tag, and replays them to whichever listener
 * receives the event. invoke sends the payload either to the androidx analytics collector with an
 * EventTime or to SimpleBasePlayer with a MediaItem, depending on the kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;

/**
 * The kind tag affects only invoke. a(Object) ignores it and always takes the lormetix callback
 * path with c_3.
 */
public final class g0_2 implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event,
        com.lormetix.adn.d.p.a_2 {
    // Selects which of the merged callbacks this instance runs.
    public final int b;
    public final Object d;
    public final int c_3;

    /**
     * The constructor takes target, value, kind, but stores the kind in b and the payload in c_3.
     * Swapping the last two arguments would silently change the branch taken.
     */
    public g0_2(Object target, int value, int kind) {
        b = kind;
        d = target;
        c_3 = value;
    }

    @Override
    public void a(Object event) {
        int value = this.c_3;
        com.lormetix.adn.l.b_2 callback = (com.lormetix.adn.l.b_2) event;
        com.lormetix.adn.l.c.d((com.lormetix.adn.l.b_2.a_2) d, value, callback);
    }

    @Override
    public void invoke(Object event) {
        // Any kind other than 0, not only 1, takes the SimpleBasePlayer branch. d must then be a
        // MediaItem, or the cast throws.
        switch (b) {
            case 0:
                {
                    AnalyticsListener listener = (AnalyticsListener) event;
                    DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime) d, c_3, listener);
                    return;
                }
            default:
                {
                    Player.Listener listener = (Player.Listener) event;
                    SimpleBasePlayer.I((MediaItem) d, c_3, listener);
                    return;
                }
        }
    }
}
