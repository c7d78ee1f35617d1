/*
 * Captures an event time, load event info, media load data, an IOException and a boolean, so a
 * load error can be replayed to each listener in a ListenerSet.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public final class LoadErrorForwarder implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event {
    /**
     * 0 selects the androidx media3 types and collector, and any other value the io.bidmachine
     * ones. The three object slots must therefore come from the same package as the chosen kind,
     * or the casts throw.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final IOException error;
    public final boolean flag;

    public LoadErrorForwarder(Object first, Object second, Object third, IOException iOException, boolean z, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.error = iOException;
        this.flag = z;
    }

    @Override
    public final void invoke(Object listener) {
        Object eventTime = this.first;
        Object loadEventInfo = this.second;
        Object mediaLoadData = this.third;
        IOException iOException = this.error;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                // The exception and flag are forwarded unchanged after the three slots.
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) eventTime, (LoadEventInfo) loadEventInfo, (MediaLoadData) mediaLoadData, iOException, z, (AnalyticsListener) listener);
                break;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.j((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) eventTime, (io.bidmachine.media3.exoplayer.source.LoadEventInfo) loadEventInfo, (io.bidmachine.media3.exoplayer.source.MediaLoadData) mediaLoadData, iOException, z, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                break;
        }
    }
}
