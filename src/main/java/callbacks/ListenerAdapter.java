/*
 * One small callback object that serves many callback interfaces at once, each of which reads the
 * two stored values target and argument and passes them, with the callback's own input, to a
 * single static method. Only invoke reads kind: 1 selects the androidx media3 analytics types and
 * any other value the second package's analytics types. Every other method casts target and
 * argument to the types its own interface needs, so an instance works only through the interface
 * it was built for, and a wrong pairing fails with ClassCastException. As a component factory, it
 * wraps another component's factory in a trace section.
 */
package callbacks;

import android.os.Trace;

import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.unity3d.ads.IUnityAdsTokenListener;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.util.Executable;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.d0_2;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

public final class ListenerAdapter implements ComponentFactory, ListenerSet.Event, IUnityAdsTokenListener, NonNullConsumer, io.bidmachine.media3.common.util.ListenerSet.Event, Executable, OnCompleteListener, IOFunction {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void invoke(Object object) {
        ListenerAdapter listenerAdapter = this;
        switch (listenerAdapter.kind) {
            default: {
                // Reached for kind 0 and any value other than 1; target must be an event time and
                // argument an Exception from the same package as the listener.
                io.bidmachine.media3.exoplayer.analytics.AnalyticsListener analyticsListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)object;
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.h((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime)listenerAdapter.target, (Exception)listenerAdapter.argument, analyticsListener);
                return;
            }
            case 1: {
                // Kind 1: target is the androidx event time and argument the Tracks to report.
                AnalyticsListener analyticsListener = (AnalyticsListener)object;
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime)listenerAdapter.target, (Tracks)listenerAdapter.argument, analyticsListener);
            }
        }
    }

    public ListenerAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onUnityAdsTokenReady(String token) {
        ListenerAdapter listenerAdapter = this;
        // Target is the mediation adapter and argument the signal listener; the token arrives as
        // this callback's input.
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter)listenerAdapter.target, (MaxSignalCollectionListener)listenerAdapter.argument, token);
    }

    @Override
    public final void accept(Object object) {
        ParseResult parseResult = (ParseResult)object;
        // Target is a Linear builder and argument a List, combined with each ParseResult this
        // consumer receives.
        LinearParser.a((Linear.Builder)this.target, (List)this.argument, parseResult);
    }

    @Override
    public final void execute(Object object) {
        FullScreenAdListener fullScreenAdListener = (FullScreenAdListener)object;
        FullScreenAd.p((FullScreenAd)((Object)this.target), (BrokenCreativeEvent)this.argument, fullScreenAdListener);
    }

    @Override
    public final void onComplete(Task task) {
        // Target is the FirebaseUser and argument the generated result callback; the finished task
        // is passed along with them.
        FlutterFirebaseAuthUser.b((FirebaseUser)((Object)this.target), (GeneratedAndroidFirebaseAuth.Result)this.argument, task);
    }

    // Runs the wrapped component's factory inside a trace section named after the component.
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Target must be the component name and argument the wrapped Component, as ComponentMapper
        // builds them with kind 0.
        String name = (String)this.target;
        Component component = (Component)this.argument;
        try {
            // Trace.endSection sits in finally so the section closes even when the wrapped factory
            // throws, keeping trace sections balanced.
            Trace.beginSection(name);
            Object object = component.factory.create(componentContainer);
            return object;
        }
        finally {
            Trace.endSection();
        }
    }

    @Override
    public final Function asFunction() {
        // Each composition method hands this object and its argument to a static method on d0_2
        // and returns that result unchanged.
        return d0_2.e(this);
    }

    @Override
    public final IOFunction andThen_3(IOFunction iOFunction) {
        return d0_2.d(this, iOFunction);
    }

    @Override
    public final IOFunction andThen(Function function) {
        return d0_2.c(this, function);
    }

    @Override
    public final IOConsumer andThen(Consumer consumer) {
        return d0_2.a(this, consumer);
    }

    @Override
    public final IOFunction compose(Function function) {
        return d0_2.f(this, function);
    }

    @Override
    public final IOSupplier compose(IOSupplier iOSupplier) {
        return d0_2.i(this, iOSupplier);
    }

    @Override
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        return d0_2.b(this, iOConsumer);
    }

    @Override
    public final IOSupplier compose(Supplier supplier) {
        return d0_2.h(this, supplier);
    }

    @Override
    public final IOFunction compose(IOFunction iOFunction) {
        return d0_2.g(this, iOFunction);
    }

    @Override
    public final boolean executeSafely(Object object) {
        return io.bidmachine.util.a_2.a(this, object);
    }

    @Override
    public final Object apply_2(Object object) throws IOException {
        // Used as an IO function whose target is another IOFunction and whose argument is a
        // Function, both passed with the input to d0_2.k.
        return d0_2.k((IOFunction)this.target, (Function)this.argument, object);
    }
}
