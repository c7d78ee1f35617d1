/*
 * Carries an event time and an exception into a media3 ListenerSet event. invoke passes both, with
 * the listener cast to AnalyticsListener, to DefaultAnalyticsCollector.I when kind is 0 and to
 * DefaultAnalyticsCollector.L for any other kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class ExceptionEventForwarder implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public ExceptionEventForwarder(AnalyticsListener.EventTime eventTime, Exception exc, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Exception exc = this.exception;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.I(eventTime, exc, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.L(eventTime, exc, (AnalyticsListener) listener);
                break;
        }
    }
}
