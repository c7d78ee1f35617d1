/*
 * One event object that two listener-set types can dispatch, passing a payload and an integer
 * index to each listener. Type 0 treats the payload as a MediaItem and the listener as a
 * Player.Listener. Any other type treats the payload as an analytics event time and the listener
 * as an AnalyticsListener.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class u_2 implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event {
    public final int type;
    public final Object payload;
    public final int index;

    /**
     * Arguments come as payload, index, type. The type fixes the casts made in invoke, so a
     * payload or listener that does not match fails there with ClassCastException.
     */
    public u_2(Object payload, int index, int type) {
        this.type = type;

        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {

        switch (this.type) {
            case 0:

                SimpleBasePlayer.B(
                        (MediaItem) this.payload,
                        index,
                        (Player.Listener) listener
                );
                return;

            default:

                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.g(
                        (AnalyticsListener.EventTime) this.payload,
                        this.index,
                        analyticsListener
                );
        }
    }
}
