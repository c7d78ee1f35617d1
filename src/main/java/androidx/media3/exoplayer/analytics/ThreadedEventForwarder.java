/*
 * Packs two untyped slots and an integer kind into one object that acts as media3 and
 * io.bidmachine listener events, a Flutter message reply, a Firebase task listener, a file-filter
 * function, a component factory and an ad-response callback. Only the single-argument invoke and
 * onComplete read kind; every other method casts the slots straight to the types it needs. The
 * IOFunction composition methods hand this object to d0_2 helpers instead of building the
 * composition here.
 */
package androidx.media3.exoplayer.analytics;

import android.content.Context;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

import com.lormetix.adn.events.AdDispatcher;
import com.lormetix.adn.events.AdEvent;
import com.lormetix.adn.request.AdRequest;
import com.lormetix.adn.state.ResponseDispatcher;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import components.ComponentContainer;
import components.ComponentFactory;

import io.bidmachine.media3.common.VideoSize;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;
import io.flutter.plugins.inapppurchase.InAppPurchaseCallbackApi;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlin.jvm.functions.Function1;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.d0_2;

import payload.PayloadResult;
import payload.Payloads;

public final class ThreadedEventForwarder implements ListenerSet.IterationFinishedEvent, ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event,
        OnCompleteListener, BasicMessageChannel.Reply, IOFunction, ComponentFactory, ResponseDispatcher.AdEventCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ThreadedEventForwarder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        // The iteration-finished variant ignores kind: first is the collector, second the player,
        // and the flag set from the ListenerSet is passed through.
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) listener, flagSet);
    }

    @Override
    public void invoke(Object listener) {
        // Kind 1 forwards media3 decoder counters, kind 2 an io.bidmachine VideoSize, and any
        // other kind io.bidmachine decoder counters.
        switch (this.kind) {
            case 1:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) listener);
                return;
            case 2:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.F((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.b0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (io.bidmachine.media3.exoplayer.DecoderCounters) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public void reply(Object reply) {
        // Passes the stored Function1 and String along with the reply object to
        // InAppPurchaseCallbackApi.d.
        InAppPurchaseCallbackApi.d((Function1) this.first, (String) this.second, reply);
    }

    @Override
    public void dispatchResult(Object event) {
        // The slots must be an AdEventListener and an AdRequestItem, and the event is dispatched
        // together with the item.
        AdDispatcher.dispatchItem((AdEvent.AdEventListener) this.first, (AdRequest.AdRequestItem) this.second, (AdEvent) event);
    }

    @Override
    public Object apply(Object input) {
        File file = (File) input;
        // Both slots must be IOFileFilter instances; they go to FileUtils.u together with the
        // input file.
        return FileUtils.u((IOFileFilter) this.first, (IOFileFilter) this.second, file);
    }

    @Override
    public IOConsumer andThen(Consumer consumer) {
        // Each composition method returns what the matching d0_2 helper builds from this function
        // and the argument.
        return d0_2.a(this, consumer);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return d0_2.b(this, consumer);
    }

    @Override
    public IOFunction andThen(Function function) {
        return d0_2.c(this, function);
    }

    @Override
    public IOFunction andThen(IOFunction function) {
        return d0_2.d(this, function);
    }

    @Override
    public Function asFunction() {
        return d0_2.e(this);
    }

    @Override
    public IOFunction compose(Function function) {
        return d0_2.f(this, function);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return d0_2.g(this, function);
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        return d0_2.h(this, supplier);
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        return d0_2.i(this, supplier);
    }

    @Override
    public Object buildResult(ComponentContainer componentContainer) {
        // Builds the payload string from the container's Context using the builder in second, then
        // pairs it with the String in first as a PayloadResult.
        Context context = componentContainer.get(Context.class);
        String payload = ((Payloads.PayloadBuilder) this.second).build(context);
        return new PayloadResult((String) this.first, payload);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 4 passes the analytics plugin, a Function1 and the task to
            // FlutterFirebaseAnalyticsPlugin.k.
            case 4:
                FlutterFirebaseAnalyticsPlugin.k((FlutterFirebaseAnalyticsPlugin) this.first, (Function1) this.second, task);
                return;
            default:
                GeneratedAndroidFirebaseAuth.Result result = (GeneratedAndroidFirebaseAuth.Result) this.first;
                // For other kinds first is the Result and second the FirebaseUser, and
                // FlutterFirebaseAuthUser.j takes them in the opposite order, user first.
                FlutterFirebaseAuthUser.j((FirebaseUser) this.second, result, task);
                return;
        }
    }
}
