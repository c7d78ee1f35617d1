/*
 * Packs a deferred call into a Runnable: the int type picks the call, and target, first and second
 * are cast to that call's argument types only when run executes. Types 0 to 7 each select one
 * call, and any other value falls through to the default branch. Because the casts happen in run,
 * a mismatched object shows up as a ClassCastException on the thread that runs the task, not when
 * the task is built.
 */
package app.bridge;

import android.content.Context;

import androidx.media3.common.util.Util;

import com.inmobi.media.xa_2;
import com.ironsource.Wd;
import com.ironsource.Yd;
import com.ironsource.fe;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import io.bidmachine.util.Executable;
import io.bidmachine.util.appintents.IntentUtilsKt;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore;

import java.util.List;

// Runs one of several deferred calls, selected by type.
public final class DispatchTask implements Runnable {

    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    public DispatchTask(Object target, Object first, Object second, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            // Sets a custom key on the crash controller, with first as the key and second as the
            // value, both cast to String.
            case 0:
                ((CrashReporter) target).controller.setCustomKey((String) first, (String) second);
                break;
            case 1:
                Util.a((h8.t_2) target, (Runnable) first, second);
                break;
            case 2:
                Context context = (Context) target;
                fe.g(context, (Yd) first, (Wd) second);
                break;
            case 3:
                com.ironsource.mediationsdk.c.f((AbstractAdapter) target, (String) first, (List) second);
                break;
            case 4:
                POBDsaHtmlContent.c((String) first, (POBDsaHtmlContent) target, (POBDsaHtmlContent.OnContentListener) second);
                break;
            case 5:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (com.google.common.collect.i) first, (Timeline) second);
                break;
            case 6:
                FlutterFirebaseFirestorePlugin.g((GeneratedAndroidFirebaseFirestore.DocumentReferenceRequest) first,
                        (GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp) target,
                        (GeneratedAndroidFirebaseFirestore.Result) second);
                break;
            case 7:
                IntentUtilsKt.a((Context) target, (String) first, (Executable) second);
                break;
            // Covers type 8 and every other unlisted value, including negatives, so an
            // out-of-range type still runs this call.
            default:
                xa_2.d((xa_2) target, (String) first, (String) second);
                break;
        }
    }

    /**
     * Shortcut for case 4 that stores url as first, content as target and listener as second, the
     * slots whose casts case 4 expects, so callers need not pass the type.
     */
    public DispatchTask(String url, POBDsaHtmlContent content, POBDsaHtmlContent.OnContentListener listener) {
        this.type = 4;
        this.first = url;
        this.target = content;
        this.second = listener;
    }
}
