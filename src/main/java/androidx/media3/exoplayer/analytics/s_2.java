/*
 * Implements many single-method callback interfaces in one class, storing two objects and a kind;
 * each callback casts the two objects to the types its target needs and forwards them, with the
 * callback's own argument, to a static helper. Kind selects a branch only in accept,
 * invoke(Object), onComplete and then; the other callbacks ignore it, so the creator must pair
 * each kind with matching objects. The then method holds the real logic: it renames aggregation
 * fields through an alias map, or handles one realtime Remote Config connection attempt and its
 * cleanup.
 */
package androidx.media3.exoplayer.analytics;

import android.util.Log;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.ListenerSet;

import checks.Preconditions;

import com.lormetix.adn.state.ResponseDispatcher;
import com.lormetix.adn.events.AdDispatcher;
import com.lormetix.adn.events.AdEvent;
import com.lormetix.adn.targets.AdTarget;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import db.FieldValue;

import io.bidmachine.AdRequest;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.utils.lazy.LazyValue;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;
import io.flutter.plugins.inapppurchase.InAppPurchaseCallbackApi;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class s_2 implements ListenerSet.Event, NonNullConsumer, Continuation, LazyValue, io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent, io.bidmachine.media3.common.util.ListenerSet.Event, OnCompleteListener, BasicMessageChannel.Reply, ResponseDispatcher.AdEventCallback {
    public final Object c_3;
    public final Object d_3;
    // Selects which callback this instance forwards to.
    public final int b;

    public s_2(int kind, Object obj, Object obj2) {
        this.b = kind;
        this.c_3 = obj;
        this.d_3 = obj2;
    }

    @Override
    public void onAdEvent(Object o) {
        AdTarget adTarget = (AdTarget) this.d_3;
        AdEvent adEvent = (AdEvent) o;
        AdDispatcher.notifyTarget((AdEvent.AdEventListener) this.c_3, adTarget, adEvent);
    }

    @Override
    public void accept(Object input) {
        ParseResult result = (ParseResult) input;
        // Kind 1 fills a Linear builder from the parse result; any other kind treats both stored
        // objects as lists.
        switch (this.b) {
            case 1:
                LinearParser.f((Linear.Builder) this.c_3, (List) this.d_3, result);
                return;
            default:
                VastTreeParser.b((List) this.c_3, (List) this.d_3, result);
                return;
        }
    }

    @Override
    public Object get() {
        // Ignores kind and hands the stored request and the nested lazy value to the request's
        // static helper.
        return AdRequest.g((AdRequest) this.c_3, (LazyValue) this.d_3);
    }

    @Override
    public void invoke(Object obj) {

        // Kind 0 pairs an event time with audio attributes for the androidx listener; any other
        // kind expects device info for the io-package listener.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.c_3, (AudioAttributes) this.d_3, (AnalyticsListener) obj);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.Y((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.c_3, (DeviceInfo) this.d_3, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }


    @Override
    public void onComplete(Task task) {


        // Kind 7 gives the analytics plugin, a callback function and the finished task to the
        // plugin helper; every other kind expects a result callback first and a user second.
        switch (this.b) {
            case 7:
                FlutterFirebaseAnalyticsPlugin.m((FlutterFirebaseAnalyticsPlugin) this.c_3, (Function1) this.d_3, task);
                return;
            default:
                FlutterFirebaseAuthUser.c((FirebaseUser) this.d_3, (GeneratedAndroidFirebaseAuth.Result) this.c_3, task);
                return;
        }
    }

    @Override
    public void reply(Object obj) {
        // Passes the channel's reply along with the stored function and string.
        InAppPurchaseCallbackApi.b((Function1) this.c_3, (String) this.d_3, obj);
    }

    @Override
    public Object then(Task task) throws Exception {

        switch (this.b) {
            case 3:
                com.google.firebase.firestore.remote.e eVar = (com.google.firebase.firestore.remote.e) this.c_3;
                // getClass() fails fast if the stored object is null, before the task is looked
                // at.
                eVar.getClass();
                if (task.isSuccessful()) {
                    HashMap hashMap2 = new HashMap();
                    // Each field of the aggregation response is renamed through the alias map held
                    // in the second object, so the returned map is keyed by the caller's names.
                    for (Map.Entry entry : ((db.AggregationResponse) task.getResult()).getResult().getFieldsMap().entrySet()) {
                        Object key = entry.getKey();
                        HashMap hashMap3 = (HashMap) this.d_3;

                        // Every returned key must come from the alias map; the missing alias is
                        // given to the check for its message.
                        Preconditions.checkState(hashMap3.containsKey(key), "%s not present in aliasMap", entry.getKey());
                        hashMap2.put((String) hashMap3.get(entry.getKey()), (FieldValue) entry.getValue());
                    }
                    return hashMap2;
                }
                // On an UNAUTHENTICATED failure the remote store's two members are each notified
                // before the error is rethrown, so the returned task still fails.
                if ((task.getException() instanceof FirebaseFirestoreException) && ((FirebaseFirestoreException) task.getException()).b == FirebaseFirestoreException.Code.UNAUTHENTICATED) {
                    com.google.firebase.firestore.remote.g_2 remoteStore = eVar.c;
                    remoteStore.b.Q();
                    remoteStore.c.P();
                }
                throw task.getException();


            default:
                // The second object is the connection task and the first the realtime client whose
                // fields this branch updates.
                Task task2 = (Task) this.d_3;
                com.google.firebase.remoteconfig.internal.d dVar = (com.google.firebase.remoteconfig.internal.d) this.c_3;
                Clock clock = dVar.p;
                InputStream inputStream = null;
                InputStream inputStream2 = null;
                Integer num = null;
                try {
                    // A failed connection task becomes an IOException so it takes the same path as
                    // a network error.
                    if (!task2.isSuccessful()) {
                        throw new IOException(task2.getException());
                    }
                    dVar.f = (HttpURLConnection) task2.getResult();
                    inputStream = dVar.f.getInputStream();
                    inputStream2 = dVar.f.getErrorStream();
                    num = Integer.valueOf(dVar.f.getResponseCode());
                    // Only a 200 response updates the client under its own lock and keeps the open
                    // connection; other codes go straight to the finally block's decision.
                    if (num.intValue() == 200) {
                        synchronized (dVar) {
                            dVar.c = 8;
                        }
                        dVar.q.f(0, com.google.firebase.remoteconfig.internal.e.g);
                        (dVar.g = dVar.m(dVar.f)).c();
                    }
                } catch (IOException e) {
                    String str = "FirebaseRemoteConfig";
                    // When the client's e flag is set the exception goes to h; otherwise it is
                    // only logged and the retry choice is left to finally.
                    if (dVar.e) {
                        dVar.h();
                    } else {
                        Log.d(str, "Exception connecting to real-time RC backend. Retrying the connection...", e);
                    }
                } finally {
                    // Release the streams, then either schedule a retry or report the server error.
                    dVar.b(inputStream, inputStream2);
                    dVar.j(false);
                    // A retry is chosen when e is clear and either no status was read or the
                    // static check d accepts the code; for example an IOException before
                    // getResponseCode leaves num null, so z is true.
                    boolean z = !dVar.e && (num == null || com.google.firebase.remoteconfig.internal.d.d(num.intValue()));
                    if (z) {
                        dVar.n(new Date(clock.currentTimeMillis()));
                    }
                    // When z is true num is not unboxed; a code that is neither retryable nor 200
                    // is reported as a server exception, its message replaced by text read from
                    // the error stream on 403.
                    if (z || num.intValue() == 200) {
                        dVar.i();
                    } else {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                        if (num.intValue() == 403) {
                            format = com.google.firebase.remoteconfig.internal.d.f(dVar.f.getErrorStream());
                        }
                        dVar.g(new FirebaseRemoteConfigServerException(num.intValue(), format, 0));
                    }
                }
                // Cleared only after finally, so the 403 branch can still read the connection's
                // error stream.
                dVar.f = null;
                dVar.g = null;
                // Completes with a null result; outcomes of this branch are reported through the
                // client's methods, not through this task.
                return Tasks.forResult(null);
        }
    }

    @Override
    public void invoke(Object eventListener, FlagSet flagSet) {
        // Ignores kind and passes the collector, the player, the listener and the flag set to the
        // collector's helper.
        io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.c0((io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector) this.c_3, (Player) this.d_3, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) eventListener, flagSet);
    }
}
