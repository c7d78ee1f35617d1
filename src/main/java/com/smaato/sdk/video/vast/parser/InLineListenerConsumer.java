/*
 * Bundles two stored objects, owner and argument, behind six callback interfaces. Each callback
 * forwards them, plus its own incoming value, to a fixed static handler. Only accept reads the
 * index; the other five callbacks ignore it. The stored objects must therefore match the types
 * cast by whichever callback is actually invoked.
 */
package com.smaato.sdk.video.vast.parser;

import com.lormetix.adn.event.AdDispatcher;
import com.lormetix.adn.event.AdEvent;
import com.lormetix.adn.model.flow.DispatchContext;
import com.lormetix.adn.state.ResponseDispatcher;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.model.InLine;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.firestore.streamhandler.LoadBundleStreamHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

// Serves several callback interfaces, forwarding to handlers with the stored owner and argument.
public final class InLineListenerConsumer implements NonNullConsumer, ListenerSet.Event, OnCompleteListener,
        OnFailureListener, InvalidCTAUrlListener, ResponseDispatcher.AdEventCallback {
    public final int index;
    public final Object owner;
    public final Object argument;

    /**
     * The index comes first here, unlike in the list-based consumers of this package. owner and
     * argument keep whatever types the caller passes, and nothing checks them until a callback
     * casts them.
     */
    public InLineListenerConsumer(int i, Object owner, Object argument) {
        super();
        index = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        // Index 0 feeds a ParseResult to the InLine parser, with owner as the InLine builder and
        // argument as the list. Any other index passes owner, argument and the raw value to
        // NonNullConsumerUtils.a.
        switch (index) {
            case 0:
                final ParseResult result = (ParseResult) value;
                final InLine.Builder inLineBuilder = (InLine.Builder) owner;
                InLineParser.h(inLineBuilder, (List) argument, result);
                break;
            default:
                NonNullConsumerUtils.a((NonNullConsumer) owner, (NonNullConsumer) argument, value);
                break;
        }
    }

    @Override
    public void invalidCTAUrl() {
        // Takes no input of its own: owner must be a ViewControllerVast and argument an
        // InterstitialActionBehaviour, whatever the index.
        ViewControllerVast.b((ViewControllerVast) owner, (InterstitialActionBehaviour) argument);
    }

    @Override
    public void invoke(Object listener) {
        // The listener arrives with each call from the listener set, while the event time and
        // player commands come from the stored pair.
        DefaultAnalyticsCollector.o0((AnalyticsListener.EventTime) owner, (Player.Commands) argument, (AnalyticsListener) listener);
    }

    @Override
    public void onComplete(Task task) {
        // The finished Task is forwarded with the stored plugin and the Function1 from argument.
        FlutterFirebaseAnalyticsPlugin.t((FlutterFirebaseAnalyticsPlugin) owner, (Function1) argument, task);
    }

    @Override
    public void onFailure(Exception exc) {
        // The failure exception goes to the stream handler in owner together with the event sink
        // in argument.
        LoadBundleStreamHandler.a((LoadBundleStreamHandler) owner, (EventChannel.EventSink) argument, exc);
    }

    @Override
    public void onEvent(Object event) {
        // The incoming event is forwarded with the stored listener and dispatch context; a value
        // that is not an AdEvent fails the cast.
        AdDispatcher.dispatch((AdEvent.AdEventListener) owner, (DispatchContext) argument, (AdEvent) event);
    }
}
