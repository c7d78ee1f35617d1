/*
 * One small class serving five callback interfaces, each reading the same two stored fields under
 * different casts. onEvent dispatches an ad event with the stored exception to the stored
 * listener. get passes a user-agent string and a list to BidMachine.c. onComplete forwards a
 * finished task and a callback to the Firebase analytics plugin. invoke routes analytics events by
 * type, and only invoke reads type. Each use needs owner and payload of the types it casts to, or
 * the cast throws ClassCastException.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.lormetix.adn.event.AdEvent;
import com.lormetix.adn.event.AdnAdDispatcher;
import com.lormetix.adn.util.callback.AdEventCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.BidMachine;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.utils.lazy.LazyValue;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class c implements ListenerSet.Event, LazyValue, io.bidmachine.media3.common.util.ListenerSet.Event, OnCompleteListener, AdEventCallback {

    public final int type;

    /**
     * Cast to an ad listener, a user-agent String, an event time or the analytics plugin,
     * depending on which interface method runs.
     */
    public final Object owner;

    /**
     * Cast to an exception, a list, decoder counters, media load data, a playback exception,
     * playback parameters or a Function1, matching how owner is used.
     */
    public final Object payload;

    public c(int type, Object owner, Object payload) {

        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onEvent(Object event) {

        Exception exception = (Exception) this.payload;

        AdnAdDispatcher.dispatch((AdEvent.AdEventListener) this.owner, exception, (AdEvent) event);
    }

    @Override
    public final Object get() {

        String userAgent = (String) this.owner;
        List list = (List) this.payload;

        return BidMachine.c(userAgent, list);
    }

    @Override
    public final void invoke(Object obj) {

        // Types 0 to 2 go to the androidx collector and types 3 and 4 to the io.bidmachine one.
        // Case 4 is still matched after default because Java picks labels by value, not position,
        // so default handles 3 and every unlisted value.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.y(
                        (AnalyticsListener.EventTime) this.owner,
                        (DecoderCounters) this.payload,
                        (AnalyticsListener) obj
                );
                return;

            case 1:
                DefaultAnalyticsCollector.Y(
                        (AnalyticsListener.EventTime) this.owner,
                        (List) this.payload,
                        (AnalyticsListener) obj
                );
                return;
            case 2:
                DefaultAnalyticsCollector.b(
                        (AnalyticsListener.EventTime) this.owner,
                        (MediaLoadData) this.payload,
                        (AnalyticsListener) obj
                );
                return;
            default:

                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.A(
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.owner,
                        (PlaybackException) this.payload,
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj
                );
                // This return keeps default from falling through into case 4.
                return;

            case 4:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.D(
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.owner,
                        (PlaybackParameters) this.payload,
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj
                );
        }
    }

    @Override
    public final void onComplete(Task task) {

        // The plugin and callback are handed on together with the task, so the plugin method
        // decides what to do with its result.
        FlutterFirebaseAnalyticsPlugin flutterFirebaseAnalyticsPlugin = (FlutterFirebaseAnalyticsPlugin) this.owner;
        Function1 function1 = (Function1) this.payload;

        FlutterFirebaseAnalyticsPlugin.l(
                flutterFirebaseAnalyticsPlugin,
                function1,
                task
        );
    }
}
