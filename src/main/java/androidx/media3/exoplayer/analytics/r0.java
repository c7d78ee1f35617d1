/*
 * Carries an event time, an arbitrary object and a long, and on invoke passes them with the
 * listener to a static helper on one of two collectors, picked by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class r0 implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event {
    // Selects which listener type the event is delivered to.
    public final int b;
    public final Object e;
    public final Object c;
    public final long d;

    public r0(Object obj, Object obj2, long j, int kind) {
        this.b = kind;
        this.e = obj;
        this.c = obj2;
        this.d = j;
    }

    @Override
    public final void invoke(Object o) {
        // Kind 0 targets the androidx collector; every other value, not just 1, goes to the
        // collector in the io package.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) this.e, this.c, this.d, (AnalyticsListener) o);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.t((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.e, this.c, this.d, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) o);
                return;
        }
    }
}
