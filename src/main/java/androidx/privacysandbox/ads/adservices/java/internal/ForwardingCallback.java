/*
 * Each interface method casts the stored receiver and argument to the types it expects and
 * forwards them with its own incoming value to a static helper. So one instance works only through
 * the interface its two values were built for, and a mismatch shows up as a ClassCastException
 * only when that callback fires. kind is read only by accept, which picks one of two parse-result
 * handlers. The three final fields are the only state, and none of the methods changes them.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.lormetix.adn.event.AdDispatcher;
import com.lormetix.adn.event.AdEvent;
import com.lormetix.adn.state.ResponseDispatcher;
import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import gl.s0_2;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.audio.AudioSink;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.d0_2;
import org.apache.commons.io.function.l1;
import org.apache.commons.io.function.s_2;

// Shared callback whose behaviour depends on the interface it is invoked through and on kind.
public final class ForwardingCallback implements CallbackToFutureAdapter.Resolver, ApsInitializationListener, NonNullConsumer,
        ListenerSet.Event, OnCompleteListener, IOBooleanSupplier, IOSupplier, ResponseDispatcher.Callback {
    /**
     * Only accept reads this: 2 selects the inline builder path, and any other value selects the
     * verification builder path.
     */
    public final int kind;
    /**
     * Cast to a different type in each callback method, so the caller of the constructor must pass
     * the type that the intended interface expects.
     */
    public final Object receiver;
    public final Object argument;

    public ForwardingCallback(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void onResult(Object value) {
        // The stored argument serves as the error and the incoming value as the event, and both go
        // with the listener to the dispatcher's static handler.
        Exception error = (Exception) this.argument;
        AdEvent event = (AdEvent) value;
        AdDispatcher.onAdEvent((AdEvent.AdEventListener) this.receiver, error, event);
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        ParseResult result = (ParseResult) value;
        switch (kind) {
            case 2:
                // receiver must be an InLine.Builder here, while the default branch needs a
                // Verification.Builder; both cases treat argument as a List.
                InLineParser.k((InLine.Builder) this.receiver, (List) this.argument, result);
                return;
            default:
                VerificationParser.f((Verification.Builder) this.receiver, (List) this.argument, result);
                return;
        }
    }

    @Override
    public BooleanSupplier asBooleanSupplier() {
        return s_2.a(this);
    }

    @Override
    public Supplier asSupplier() {
        return l1.a(this);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The value returned here becomes the adapter's debug tag for the future; receiver and
        // argument are passed on unchanged with the completer.
        return CoroutineAdapterKt.a((s0_2) this.receiver, this.argument, completer);
    }

    @Override
    public Object get() throws IOException {
        // Any IOException from the helper propagates to the caller of get.
        return d0_2.r((IOFunction) this.receiver, (Supplier) this.argument);
    }

    @Override
    public boolean getAsBoolean() {
        // Both stored values must be File instances; the boolean is whatever the FileUtils helper
        // returns for the pair.
        return FileUtils.q((File) this.receiver, (File) this.argument);
    }

    @Override
    public Object getUnchecked() {
        return l1.b(this);
    }

    @Override
    public void invoke(Object value) {
        AnalyticsListener listener = (AnalyticsListener) value;
        // The listener set calls this once for each registered listener, and every listener gets
        // the same event time and audio track config fixed at construction.
        DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.receiver, (AudioSink.AudioTrackConfig) this.argument, listener);
    }

    @Override
    public void onComplete(Task task) {
        GeneratedAndroidFirebaseAuth.Result result = (GeneratedAndroidFirebaseAuth.Result) this.receiver;
        // The task is passed through unchanged with the stored user and the result callback.
        FlutterFirebaseAuthUser.f((FirebaseUser) this.argument, result, task);
    }

    @Override
    public void onInitializationCompleted(ApsInitializationStatus status) {
        // argument holds a second initialization listener, which is forwarded along with the
        // status and the stored config.
        Aps.b((ApsInitConfig) this.receiver, (ApsInitializationListener) this.argument, status);
    }
}
