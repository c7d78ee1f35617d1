/*
 * Event object, accepted by two listener-set types, that passes an event time and one boolean to
 * an analytics collector. Type 0 uses the androidx collector and listener types; any other type
 * uses the io.bidmachine ones. Payload and listener must match the chosen branch, or the casts
 * throw.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class e implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event {

    public final int type;

    public final boolean flag;
    public final Object payload;

    /**
     * Arguments arrive as type, payload, flag, while invoke passes them on as payload, flag,
     * listener.
     */
    public e(int type, Object payload, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {

        switch (this.type) {
            case 0:

                DefaultAnalyticsCollector.J(
                        (AnalyticsListener.EventTime) this.payload,
                        this.flag,
                        (AnalyticsListener) listener
                );
                return;

            default:

                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.X(
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.payload,
                        this.flag,
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener
                );
        }
    }
}
