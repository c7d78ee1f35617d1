/*
 * Holds a target and an int and forwards both, with the incoming event, to one of two static
 * helpers. invoke sends an EventTime and the int to the analytics collector; a(Object) sends the
 * int and the state to a lormetix handler.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.lormetix.adn.k.A;

public final class f0_2 implements ListenerSet.Event, com.lormetix.adn.d.p.a_2 {
    public final Object c;
    public final int b;

    /**
     * The target comes first and the int second, and there is no kind tag, so both methods always
     * run the same path.
     */
    public f0_2(Object target, int value) {
        c = target;
        b = value;
    }

    @Override
    public void a(Object event) {
        int value = this.b;
        com.lormetix.adn.a.y_2.c state = (com.lormetix.adn.a.y_2.c) event;
        com.lormetix.adn.k.n_2.a((A) c, value, state);
    }

    @Override
    public void invoke(Object event) {
        AnalyticsListener listener = (AnalyticsListener) event;
        DefaultAnalyticsCollector.r0((AnalyticsListener.EventTime) c, b, listener);
    }
}
