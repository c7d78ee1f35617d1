/*
 * Serves two roles from the same two fields. As an analytics event, it passes an event time and
 * the long field to DefaultAnalyticsCollector.x. As a bandwidth eviction rule, it passes the
 * window, a clock and the sample deque to the statistic's check.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class d implements ListenerSet.Event, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long windowMs;
    /**
     * Holds a Clock or an EventTime depending on which constructor ran, so only the matching
     * interface method can be called without a ClassCastException.
     */
    public final Object eventTime;

    /**
     * The (long, Clock) order builds the eviction rule, while (EventTime, long) below builds the
     * analytics event.
     */
    public d(long windowMs, Clock clock) {
        this.windowMs = windowMs;
        this.eventTime = clock;
    }

    @Override
    public final void invoke(Object obj) {

        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) this.eventTime, this.windowMs, analyticsListener);
    }

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.a(this.windowMs, (Clock) this.eventTime, deque);
    }

    public d(AnalyticsListener.EventTime eventTime, long windowMs) {
        this.eventTime = eventTime;
        this.windowMs = windowMs;
    }
}
