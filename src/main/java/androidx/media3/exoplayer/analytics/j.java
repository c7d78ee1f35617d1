/*
 * Holds two objects and an int. invoke reports a MediaItem with the int to the analytics
 * collector, while execute passes the int plus one and the backend in d to the d field of the m4.i
 * in c.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;

public final class j implements ListenerSet.Event, o4.a_2.a_3 {
    public final Object c;
    public final Object d;
    public final int b;

    public j(int value, Object first, Object second) {
        c = first;
        d = second;
        b = value;
    }

    @Override
    public Object execute() {
        // Example: b = 2 passes 3. A b of Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        int next = b + 1;
        ((m4.i) c).d.b((g4.j) d, next);
        return null;
    }

    @Override
    public void invoke(Object event) {
        AnalyticsListener listener = (AnalyticsListener) event;
        DefaultAnalyticsCollector.A((AnalyticsListener.EventTime) c, (MediaItem) d, b, listener);
    }
}
