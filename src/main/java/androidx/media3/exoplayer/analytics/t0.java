/*
 * Stores one object, a string and two longs and passes them on unchanged: invoke treats the object
 * as an analytics event time, onAdEvent as an ad event listener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.lormetix.adn.state.ResponseDispatcher;
import com.lormetix.adn.events.AdDispatcher;
import com.lormetix.adn.events.AdEvent;

public final class t0 implements ListenerSet.Event, ResponseDispatcher.AdEventCallback {
    public final Object e;
    public final String b;
    public final long c_3;
    public final long d;

    /**
     * The creator decides which callback role an instance serves, since the first argument must
     * match the cast of the method later called.
     */
    public t0(Object eventTime, String sessionId, long startTime, long endTime) {
        this.e = eventTime;
        this.b = sessionId;
        this.c_3 = startTime;
        this.d = endTime;
    }

    @Override
    public void onAdEvent(Object o) {
        long endTime = this.d;
        AdEvent adEvent = (AdEvent) o;
        AdDispatcher.notifyWithTiming((AdEvent.AdEventListener) this.e, this.b, this.c_3, endTime, adEvent);
    }

    @Override
    public void invoke(Object o) {
        AnalyticsListener listener = (AnalyticsListener) o;
        String str = this.b;
        long startTime = this.c_3;
        DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.e, str, startTime, this.d, listener);
    }
}
