/*
 * Bundles an event payload with an int and, when a listener set calls invoke, forwards both to one
 * of three listener types chosen by kind. The payload is cast to match the chosen listener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import listeners.ChannelMessages;
import player.PlaybackSnapshot;

public final class q0 implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event, ChannelMessages.ChannelListener {

    // Selects which listener type the event is delivered to.
    public final int b;
    /**
     * Payload cast by invoke: an event time for kinds 0 and 1, or a playback snapshot whose info
     * field is read for any other kind.
     */
    public final Object d;
    public final int c;

    public q0(Object obj, int i, int kind) {
        this.b = kind;
        this.d = obj;
        this.c = i;
    }

    @Override
    public final void invoke(Object o) {
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) this.d, this.c, (AnalyticsListener) o);
                return;
            case 1:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.E((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.d, this.c, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) o);
                return;
            // Any kind other than 0 or 1 lands here, so both the payload and the listener must
            // then be of the snapshot-based types.
            default:
                com.google.android.exoplayer2.t_2.c listener = (com.google.android.exoplayer2.t_2.c) o;
                com.google.android.exoplayer2.a0_2 info = ((PlaybackSnapshot) this.d).info;
                int i = this.c;
                listener.i(info, i);
                return;
        }
    }
}
