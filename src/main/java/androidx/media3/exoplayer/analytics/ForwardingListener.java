/*
 * Holds one target object and a boolean, and serves either as an analytics event or as an
 * ad-response callback. invoke treats the target as an event time and picks the androidx media3
 * collector for kind 0, otherwise the io.bidmachine one. dispatchResult ignores kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.lormetix.adn.events.AdDispatcher;
import com.lormetix.adn.events.AdEvent;
import com.lormetix.adn.state.ResponseDispatcher;

public final class ForwardingListener implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event, ResponseDispatcher.AdEventCallback {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ForwardingListener(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void invoke(Object listener) {
        Object eventTime = this.target;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.j((AnalyticsListener.EventTime) eventTime, z, (AnalyticsListener) listener);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.G((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) eventTime, z, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public void dispatchResult(Object event) {
        // Here the target must be an AdEventListener, which receives the incoming event together
        // with the stored flag through AdDispatcher.dispatchFlag.
        AdDispatcher.dispatchFlag((AdEvent.AdEventListener) this.target, this.flag, (AdEvent) event);
    }
}
