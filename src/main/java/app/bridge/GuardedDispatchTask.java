/*
 * Follows the same deferred-call pattern, a switch on type with cast argument slots, but every
 * branch runs inside one try that rethrows whatever it catches without wrapping it. Type 0
 * persists a non-fatal error event for the current crash session. Type 14 loads a Firestore bundle
 * from a stream and reports progress and the outcome to a task object. The other types forward
 * their three slots to a single call each, and any value above 14 or below 0 goes to the default.
 */
package app.bridge;

import android.content.Context;
import android.util.Log;
import android.view.InputEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.inmobi.media.gi_2;
import com.inmobi.media.l1;
import com.inmobi.media.xa_2;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ogury.ad.internal.v8_2;
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalLoadListener;
import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several deferred calls, selected by type.
public final class GuardedDispatchTask implements Runnable {

    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    public GuardedDispatchTask(Object target, Object first, Object second, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            switch (type) {
                case 0: {
                    // The thread and the time are taken when run executes, on the thread running
                    // this task, not when the task was created.
                    CrashController controller = ((CrashReporter) target).controller;
                    Thread thread = Thread.currentThread();
                    long currentTimeMillis = System.currentTimeMillis();
                    UncaughtHandler uncaughtHandler = controller.uncaughtHandler;
                    // Non-fatal events are not written while an uncaught exception is being handled.
                    if (uncaughtHandler == null || !uncaughtHandler.isHandlingException.get()) {
                        // Integer division drops the remainder, so 12,345 ms gives 12 seconds.
                        long timestampSeconds = currentTimeMillis / 1000L;
                        String sessionId = controller.getCurrentSessionId();
                        // With no open session the event has nowhere to attach, so it is logged as
                        // a warning and dropped.
                        if (sessionId == null) {
                            Log.w("FirebaseCrashlytics",
                                    "Tried to write a non-fatal exception while no session was open.", null);
                        } else {
                            Map map = (Map) second;
                            // Builds c9.c from the session id, the timestamp in seconds and the
                            // map passed as second.
                            c9.c eventKeys = new c9.c(sessionId, timestampSeconds, map);
                            ReportingCoordinator coordinator = controller.reportingCoordinator;
                            String message = "Persisting non-fatal event for session ".concat(sessionId);
                            // Level 2 is Log.VERBOSE, so this message is written only when verbose
                            // logging is enabled for the tag.
                            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                                Log.v("FirebaseCrashlytics", message, null);
                            }
                            // first is the FlutterError being recorded, passed along with the
                            // current thread, the event type "error" and false as the last flag.
                            coordinator.persistEvent((FlutterError) first, thread, "error", eventKeys, false);
                        }
                    }
                    break;
                }
                case 1:
                    QueryInterceptorDatabase.f((QueryInterceptorDatabase) target, (String) first, (jk.b_2) second);
                    break;
                case 2:
                    l2.K((AppLovinAdViewEventListener) target, (AppLovinAd) first, (AppLovinAdView) second);
                    break;
                case 3:
                    com.applovin.impl.sdk.r_2.b((com.applovin.impl.sdk.r_2) target, (List) first, (InputEvent) second);
                    break;
                case 4:
                    OnDeviceProcessingManager.b((Context) target, (String) first, (String) second);
                    break;
                case 5:
                    com.ironsource.mediationsdk.c.e((AdapterBaseInterface) target, (String) first, (List) second);
                    break;
                case 6:
                    POBDsaHtmlContent.b((Context) target, (POBDsaHtmlContent) first, (POBDsaHtmlContent.OnContentListener) second);
                    break;
                case 7:
                    v8_2.a((v8_2) target, (Function1) first, second);
                    break;
                case 8:
                    InternalGAMAd.b((InternalGAMAd) target, (Context) first, (InternalLoadListener) second);
                    break;
                case 9:
                    FlutterFirebaseFirestorePlugin.q((GeneratedAndroidFirebaseFirestore.DocumentReferenceRequest) target,
                            (GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp) first,
                            (GeneratedAndroidFirebaseFirestore.Result) second);
                    break;
                case 10:
                    WebViewClientProxyApi.WebViewClientCompatImpl.D((WebViewClientProxyApi.WebViewClientCompatImpl) target, (WebView) first, (WebResourceRequest) second);
                    break;
                case 11: {
                    t4.f listenerHolder = (t4.f) target;
                    int ignoredValue = e6.e0_2.a;
                    com.google.android.exoplayer2.i player = listenerHolder.b.outer;
                    player.r.m((com.google.android.exoplayer2.l) first, (u4.g_2) second);
                    break;
                }
                case 12:
                    l1.a((l1) target, (Function0) first, (Function1) second);
                    break;
                case 13:
                    xa_2.a((gi_2) target, (xa_2) first, (String) second);
                    break;
                case 14: {
                    // The reader's stream is held in input so the finally block can close it
                    // whatever the outcome.
                    w9.f reader = (w9.f) first;
                    InputStream input = reader.b;
                    u9.x_2 task = (u9.x_2) second;
                    x9.e0_2 localStore = ((x9.p) target).i;
                    z9.o_2 bundleCache = localStore.a;
                    a3.a_2 persistence = bundleCache.a;
                    try {
                        w9.e metadata = reader.c;
                        // Metadata must be the bundle's first element. It is read once, cached in
                        // reader.c, and reader.e is reset to 0, so later byte counts start after
                        // the metadata.
                        if (metadata == null) {
                            w9.c firstElement = reader.c();
                            if (!(firstElement instanceof w9.e)) {
                                reader.a("Expected first element in bundle to be a metadata object");
                                throw null;
                            }
                            metadata = (w9.e) firstElement;
                            reader.c = metadata;
                            reader.e = 0L;
                        }
                        // When the Boolean from persistence.E for the "Has newer bundle" step is
                        // true, no further elements are read. task.c then gets a SUCCESS value
                        // whose loaded documents and bytes equal metadata's totals.
                        boolean hasNewerBundle = (Boolean) persistence.E("Has newer bundle",
                                new androidx.media3.exoplayer.analytics.n0_2(6, bundleCache, metadata));
                        if (hasNewerBundle) {
                            int documentCount = metadata.d;
                            long totalBytes = metadata.e;
                            task.c(new u9.y_2(documentCount, documentCount, totalBytes, totalBytes, null, u9.y_2.a_2.SUCCESS));
                        } else {
                            // Before any element is read, task.d gets a RUNNING value of 0
                            // documents and 0 bytes against metadata's totals.
                            task.d(new u9.y_2(0, metadata.d, 0L, metadata.e, null, u9.y_2.a_2.RUNNING));
                            w9.d loader = new w9.d(bundleCache, metadata);
                            long previousBytesRead = 0L;
                            while (true) {
                                // Before every element the loop checks that metadata is cached,
                                // and reads it first if reader.c is null.
                                if (reader.c == null) {
                                    w9.c firstElement = reader.c();
                                    if (!(firstElement instanceof w9.e)) {
                                        reader.a("Expected first element in bundle to be a metadata object");
                                        throw null;
                                    }
                                    reader.c = (w9.e) firstElement;
                                    reader.e = 0L;
                                }
                                w9.c nextElement = reader.c();
                                // A null element ends the stream and leaves the loop.
                                if (nextElement == null) {
                                    break;
                                }
                                // reader.e is cumulative, so only the difference since the
                                // previous element goes to the loader: readings of 100 and then
                                // 250 pass 100 and then 150.
                                long bytesRead = reader.e;
                                u9.y_2 progress = loader.a(nextElement, bytesRead - previousBytesRead);
                                // Only the elements that yield a non-null progress value update
                                // task.d.
                                if (progress != null) {
                                    task.d(progress);
                                }
                                previousBytesRead = bytesRead;
                            }
                            // Results are applied and saved only after the whole stream has been
                            // read; a failure partway through skips both steps and jumps to the
                            // catch.
                            localStore.b(loader.b(), null);
                            persistence.F("Save bundle", new androidx.media3.exoplayer.audio.f(18, bundleCache, metadata));
                            int documentCount = metadata.d;
                            long totalBytes = metadata.e;
                            task.c(new u9.y_2(documentCount, documentCount, totalBytes, totalBytes, null, u9.y_2.a_2.SUCCESS));
                        }
                    } catch (Exception e) {
                        // Any Exception from the steps above is logged and passed to task.b as a
                        // FirebaseFirestoreException with code INVALID_ARGUMENT.
                        ea.m_2.d("Firestore", "Loading bundle failed : %s", e);
                        task.b(new FirebaseFirestoreException("Bundle failed to load",
                                FirebaseFirestoreException.a_2.INVALID_ARGUMENT, e));
                    } finally {
                        try {
                            // The stream is closed after success and failure alike; a close error
                            // is only logged, so it cannot replace the outcome already given to
                            // task.
                            input.close();
                        } catch (IOException e) {
                            ea.m_2.d("SyncEngine", "Exception while closing bundle", e);
                        }
                    }
                    break;
                }
                // Reached for any type not matched above; second must be an Exception, or the cast
                // fails.
                default:
                    ((com.lormetix.adn.n.f.a_2) target).a((com.lormetix.adn.n.f) first, (Exception) second);
                    break;
            }
        } catch (Throwable thrown) {
            // run cannot declare checked exceptions, so any throwable from a branch, checked or
            // not, is rethrown unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it on run().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown as it is; the RuntimeException return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }
}
