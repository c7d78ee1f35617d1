/*
 * Implements many single-method callback interfaces in one object. It holds an int kind tag and
 * two captured objects, and each interface method casts the captures to the types its target needs
 * and forwards them, with the incoming argument, to a static helper. Only accept(Object), invoke,
 * onComplete and a(Object) read the kind; every other method ignores it. The longest branch, the
 * default in onComplete, commits a Firestore transaction: a failed read task goes straight to the
 * runner, otherwise the transaction's mutations become one commit request, sent over a lazily
 * built unary Commit method, and the outcome is chained back to the runner.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.applovin.impl.q9_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.protobuf.ExtensionRegistryLite;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import io.bidmachine.media3.common.TrackSelectionParameters;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.l1;

import wh.d0_2;

public final class f implements ListenerSet.Event, com.applovin.impl.p0_2.c, NonNullConsumer,
        io.bidmachine.media3.common.util.ListenerSet.Event, OnCompleteListener, IOSupplier, IOBiConsumer, ha.a_2.a_3,
        com.lormetix.adn.d.p.a_2 {
    // Selects which of the merged callbacks this instance runs.
    public final int b;
    /**
     * First captured object. Its type depends on the method called, for example an EventTime in
     * invoke, a HiddenFileFilter in get, a FirebaseUser in onComplete kind 6, or an IOBiConsumer
     * in the two-argument accept.
     */
    public final Object c_3;
    /**
     * Second captured object, always cast together with c_3, for example a String or MediaLoadData
     * in invoke kinds 0 and 1, or a Path in get.
     */
    public final Object d;

    /**
     * The kind is stored unchecked. A value that no switch names falls into each switch's default
     * branch, and a mismatched capture then fails with a ClassCastException at the cast.
     */
    public f(int kind, Object first, Object second) {
        b = kind;
        c_3 = first;
        d = second;
    }

    @Override
    public void a(com.applovin.impl.p0_2.b_2 value) {
        // Ignores the kind and always casts c_3 to p0_2 and d to its listener type before
        // forwarding them with the value.
        com.applovin.impl.p0_2.d((com.applovin.impl.p0_2) c_3, (com.applovin.impl.p0_2.c) d, value);
    }

    @Override
    public void accept(Object value) {
        // Only kind 3 treats the value as a VastResult. Every other kind, not just one, casts it
        // to ParseResult and passes the two captured lists to InLineParser.m.
        switch (b) {
            case 3:
                {
                    VastResult result = (VastResult) value;
                    VastTreeBuilder.a((HashSet) c_3, (NonNullConsumer) d, result);
                    return;
                }
            default:
                {
                    ParseResult result = (ParseResult) value;
                    InLineParser.m((List) c_3, (List) d, result);
                    return;
                }
        }
    }

    @Override
    public IOBiConsumer andThen(IOBiConsumer consumer) {
        // Chaining is delegated to helper j with this instance as the first consumer, so the
        // two-argument accept of this object runs before the one given.
        return org.apache.commons.io.function.j.a(this, consumer);
    }

    @Override
    public BiConsumer asBiConsumer() {
        return org.apache.commons.io.function.j.b(this);
    }

    @Override
    public Supplier asSupplier() {
        return l1.a(this);
    }

    @Override
    public Object get() {
        // get ignores the kind and returns whatever HiddenFileFilter.a produces for the captured
        // filter and path.
        return HiddenFileFilter.a((HiddenFileFilter) c_3, (Path) d);
    }

    @Override
    public Object getUnchecked() {
        return l1.b(this);
    }

    @Override
    public void invoke(Object value) {
        // Kinds 0 and 1 go to the androidx collector and differ only in the second argument, a
        // String or a MediaLoadData. Any other kind goes to the bidmachine collector with
        // TrackSelectionParameters.
        switch (b) {
            case 0:
                {
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.q((AnalyticsListener.EventTime) c_3, (String) d, listener);
                    return;
                }
            case 1:
                {
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.V((AnalyticsListener.EventTime) c_3, (MediaLoadData) d, listener);
                    return;
                }
            default:
                {
                    io.bidmachine.media3.exoplayer.analytics.AnalyticsListener listener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) value;
                    io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.q((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) c_3,
                            (TrackSelectionParameters) d, listener);
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 6 passes the user, the result holder and the task to FlutterFirebaseAuthUser.p.
        // Every other kind runs the transaction commit below.
        switch (b) {
            case 6:
                FlutterFirebaseAuthUser.p((FirebaseUser) this.c_3, (GeneratedAndroidFirebaseAuth.Result) this.d, task);
                return;
            default:
                {
                    x9.i0_2 runner = (x9.i0_2) this.c_3;
                    x9.h0_2 transaction = (x9.h0_2) this.d;
                    // A failed task is handed to runner.a and nothing is sent.
                    if (!task.isSuccessful()) {
                        runner.a(task);
                    } else {
                        // Precondition: transaction.d must still be false. It is set true further
                        // down before the request is built, so completing twice on the same
                        // transaction fails this check.
                        c8.j.c(!transaction.d, "A transaction object cannot be used after its update callback has been invoked.");
                        FirebaseFirestoreException error = transaction.e;
                        Task commitTask;
                        // An error already stored in transaction.e turns the commit into a failed
                        // task carrying that error, without building a request.
                        if (error != null) {
                            commitTask = Tasks.forException(error);
                        } else {
                            // Keys that were read but have no mutation yet get one added before committing.
                            HashSet pendingKeys = new HashSet<>(transaction.b.keySet());
                            // Example: read keys {A, B} with one mutation on A leave {B}, so a
                            // single ba.q built from transaction.a(B) is appended.
                            for (ba.f mutation : transaction.c) {
                                pendingKeys.remove(mutation.a);
                            }
                            for (aa.j key : (HashSet<aa.j>) pendingKeys) {
                                transaction.c.add(new ba.q(key, transaction.a(key)));
                            }
                            // Set before sending, so any later completion on this transaction
                            // trips the check above.
                            transaction.d = true;
                            com.google.firebase.firestore.remote.e datastore = transaction.a;
                            ArrayList<ba.f> mutations = transaction.c;
                            db.h.b_2 requestBuilder = db.h.e();
                            // The request takes datastore.a.b first, then one entry per mutation,
                            // each converted by datastore.a.i, in list order.
                            requestBuilder.b(datastore.a.b);
                            for (ba.f mutation : mutations) {
                                requestBuilder.a(datastore.a.i(mutation));
                            }
                            com.google.firebase.firestore.remote.g_2 channel = datastore.c;
                            d0_2 commitMethod = db.r_2.b;
                            // The static method descriptor is created under the class lock and
                            // reused afterwards. The second null check inside the lock stops two
                            // threads that both saw null from each building one.
                            if (commitMethod == null) {
                                synchronized (db.r_2.class) {
                                    commitMethod = db.r_2.b;
                                    if (commitMethod == null) {
                                        d0_2.a_2 methodBuilder = d0_2.b();
                                        methodBuilder.c = d0_2.b_2.UNARY;
                                        // The full name joins the service
                                        // google.firestore.v1.Firestore with Commit, and the type
                                        // is UNARY: one request, one response.
                                        methodBuilder.d = d0_2.a("google.firestore.v1.Firestore", "Commit");
                                        methodBuilder.e = true;
                                        db.h defaultRequest = db.h.d();
                                        ExtensionRegistryLite registry = di.b_2.a;
                                        // The request and response marshallers are made from the
                                        // default db.h and db.i messages.
                                        methodBuilder.a = new di.b_2.a_2<>(defaultRequest);
                                        db.i defaultResponse = db.i.c();
                                        methodBuilder.b = new di.b_2.a_2<>(defaultResponse);
                                        commitMethod = methodBuilder.a();
                                        db.r_2.b = commitMethod;
                                    }
                                }
                            }
                            db.h request = requestBuilder.build();
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            da.n_2 callProvider = channel.d_3;
                            // The call starts only after callProvider.a completes, continuing on
                            // callProvider.b.a. Its completion reaches q9_2 on channel.a.a, which
                            // is handed the channel, the source and the built request.
                            callProvider.a.continueWithTask(callProvider.b.a, new a0_2(5, callProvider, commitMethod))
                                    .addOnCompleteListener(channel.a.a, new q9_2(channel, source, request));
                            // The source task is mapped through o0_2 on datastore.b.a and then
                            // through a2.g_2 on ea.i.b. The result of that chain is the
                            // commitTask.
                            commitTask = source.getTask().continueWith(datastore.b.a, new androidx.media3.common.o0_2(datastore, 1))
                                    .continueWithTask(ea.i.b, new a2.g_2(25));
                        }
                        // Both branches meet here: a2.j kind 6 receives the runner and the
                        // original task once commitTask completes on runner.a.a.
                        commitTask.addOnCompleteListener(runner.a.a, new a2.j(6, runner, task));
                    }
                    return;
                }
        }
    }

    @Override
    public void a(Object value) {
        // Kind 10 treats d as a List. Every other kind treats d as an Exception. Both use c_3 as
        // the b_2.a_2 object and the incoming value as the callback.
        switch (b) {
            case 10:
                {
                    List items = (List) this.d;
                    com.lormetix.adn.l.b_2 callback = (com.lormetix.adn.l.b_2) value;
                    com.lormetix.adn.l.c.a((com.lormetix.adn.l.b_2.a_2) c_3, items, callback);
                    return;
                }
            default:
                {
                    Exception error = (Exception) this.d;
                    com.lormetix.adn.l.b_2 callback = (com.lormetix.adn.l.b_2) value;
                    com.lormetix.adn.l.c.d((com.lormetix.adn.l.b_2.a_2) c_3, error, callback);
                    return;
                }
        }
    }

    @Override
    public void accept(Object first, Object second) throws IOException {
        // Forwards both captured IOBiConsumers and the two arguments to j.c. An IOException from
        // there propagates to the caller.
        org.apache.commons.io.function.j.c((IOBiConsumer) c_3, (IOBiConsumer) d, first, second);
    }

    /**
     * Fans the value out to c_3 first and then d. If the first throws, the second is never called.
     */
    @Override
    public void a(ha.b_2 value) {
        ((ha.a_2.a_3) c_3).a(value);
        ((ha.a_2.a_3) d).a(value);
    }
}
