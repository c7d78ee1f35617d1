/*
 * Holds an event time, a window index and a flag, and on invoke forwards them with the listener to
 * the collector helper matching the event time's package.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class r_2 implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event {
    // Selects which listener type the event is delivered to.
    public final int b;
    public final Object e;
    public final boolean d;
    public final int c;

    /**
     * The overload sets kind, so the stored event time always matches the cast invoke performs: 0
     * for the androidx type here, 1 for the io-package type below.
     */
    public r_2(AnalyticsListener.EventTime eventTime, int windowIndex, boolean flag) {
        this.b = 0;
        this.e = eventTime;
        this.d = flag;
        this.c = windowIndex;
    }

    public r_2(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, int windowIndex, boolean flag) {
        this.b = 1;
        this.e = eventTime;
        this.c = windowIndex;
        this.d = flag;
    }

    @Override
    public final void invoke(Object o) {
        // Both branches pass the index before the flag, whatever order the constructors stored
        // them in.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.e, this.c, this.d, (AnalyticsListener) o);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.f0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.e, this.c, this.d, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) o);
                return;
        }
    }
}
