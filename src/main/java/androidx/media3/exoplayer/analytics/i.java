package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Holds one target and one int. Both methods pass the int unchanged, one to the lormetix callback
 * and one to the analytics listener.
 */
public final class i implements ListenerSet.Event, com.lormetix.adn.d.p.a_2 {
    public final Object c_3;
    public final int b;

    public i(Object target, int value) {
        c_3 = target;
        b = value;
    }

    @Override
    public void a(Object event) {
        int value = this.b;
        com.lormetix.adn.l.b_2 callback = (com.lormetix.adn.l.b_2) event;
        com.lormetix.adn.l.c.f((com.lormetix.adn.l.b_2.a_2) c_3, value, callback);
    }

    @Override
    public void invoke(Object event) {
        AnalyticsListener listener = (AnalyticsListener) event;
        DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) c_3, b, listener);
    }
}
