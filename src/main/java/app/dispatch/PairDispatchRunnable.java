/*
 * Holds an opcode and two objects and, when run, casts both to the types that opcode expects and
 * performs one action with them. Most opcodes make a single call. Opcode 3 builds and shows a
 * dialog for an interstitial host. Opcode 19 applies a batch of added and removed keys to a pair
 * of views and may replace a target record.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import garlerix.BlockRunner;
import garlerix.MockInterstitialAd;
import garlerix.MockInterstitialDialog;
import garlerix.ServiceCallback;
import garlerix.ValueCallback2;

import com.lormetix.adn.x.A;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.B9;
import com.ironsource.Qd;
import com.ironsource.Wd;
import com.ironsource.bb_2;
import com.ironsource.fe$a;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.n9_2;
import com.ironsource.ud;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import java.util.ArrayList;
import java.util.Iterator;

import z9.m0_2;
import z9.p;
import z9.q1;

// Runs one of several actions taking two arguments, chosen by opcode.
public final class PairDispatchRunnable implements Runnable {
    /**
     * Opcodes 0 to 19 have their own cases. Any other value runs the default, which casts second
     * to ae.c and first to zd.d.
     */
    public final int opcode;
    public final Object first;
    public final Object second;

    /**
     * The argument order is opcode, first, second, which differs from the single-target runnables.
     */
    public PairDispatchRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object s = this.second;
        Object f = this.first;
        switch (opcode) {
            case 0: ((com.lormetix.adn.q.A) f).b((A) s); return;
            case 1: ((af.d) f).d.success((ArrayList) s); return;
            case 2: AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) f, (Exception) s); return;
            // Opcode 3: first is a MockInterstitialAd host and second is the Activity that owns the dialog.
            case 3: {
                MockInterstitialAd host = (MockInterstitialAd) f;
                MockInterstitialDialog dialog = host.dialog;
                // Any previous dialog is dismissed before host.dialog is replaced by the new
                // one.
                if (dialog != null) {
                    dialog.dismiss();
                }
                StringBuilder builder = new StringBuilder("adUnitId: ");
                builder.append(host.config.adUnitId);
                builder.append("\nplacement: ");
                String markup = host.adMarkup;
                // A null host.adMarkup goes into the message as "none".
                if (markup == null) markup = "none";
                String message = android.support.v4.media.e.appendBoth(builder, markup, "\nTap center button to simulate click.");
                ServiceCallback onChoose = new ServiceCallback(host, 0);
                ValueCallback2 onReward = new ValueCallback2(host, 0);
                BlockRunner onDismiss = new BlockRunner(host, 0);
                Activity activity = (Activity) s;
                // The title is fixed. The three callbacks built above are all tied to host with 0
                // and are handed to the dialog.
                MockInterstitialDialog created = new MockInterstitialDialog(activity, "Mock Interstitial", message, onChoose, onReward, onDismiss);
                // host.dialog is set before the activity check and cleared again if the dialog can't be
                // shown. As a result, host.dialog keeps a dialog only when show() was actually called.
                host.dialog = created;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    created.dialog.show();
                } else {
                    host.dialog = null;
                }
                return;
            }
            case 4: bb_2.e((bb_2) f, (Runnable) s); return;
            case 5: fe$a.c((Qd) f, (Wd) s); return;
            case 6: n9_2.b((n9_2) f, (IronSourceError) s); return;
            case 7: ud.b((ud) f, (B9) s); return;
            case 8: RewardedAdEventListenerNotifications.e((EventListener) f, (RewardedRequestError) s); return;
            case 9: VungleWebClient.c((VungleWebClient) f, (WebView) s); return;
            case 10: ((da.n_2) f).a((xh.a_2.a_3) s); return;
            case 11: ((com.lormetix.adn.v.n_2.a_2) f).b((String) s); return;
            case 12: MetadataViewObserver.a((View) f, (MetadataViewObserver) s); return;
            case 13: io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.g((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) f, (String) s); return;
            case 14: SphericalGLSurfaceView.b((SphericalGLSurfaceView) f, (SurfaceTexture) s); return;
            case 15: AdView.j((AdView) f, (BrokenCreativeEvent) s); return;
            case 16: io.bidmachine.rendering.internal.adform.video.a_2.b_2.b((io.bidmachine.rendering.internal.adform.video.a_2) f, (Uri) s); return;
            case 17: FlutterFirebaseFirestorePlugin.l((GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp) f, (GeneratedAndroidFirebaseFirestore.Result) s); return;
            case 18: FlutterFirebaseMessagingPlugin.j((FlutterFirebaseMessagingPlugin) f, (TaskCompletionSource) s); return;
            // Walks each change record p in the batch in order. Keys in c are added to both views,
            // keys in d are handled and then removed, and if b is false the target's record is
            // replaced.
            case 19: {
                z9.o_2 af = (z9.o_2) f;
                ArrayList<p> batch = (ArrayList<p>) s;
                Iterator<p> it = batch.iterator();
                while (it.hasNext()) {
                    p ch = it.next();
                    // win tags every entry made for this record and also keys the lookup in af.k.
                    int win = ch.a;
                    k9.e<aa.j> add = ch.c;
                    m0_2 views = af.h;
                    Iterator<aa.j> i = add.iterator();
                    while (i.hasNext()) {
                        aa.j key = i.next();
                        z9.d v = new z9.d(key, win);
                        // Both views are reassigned from what a(v) returns instead of being
                        // changed in place, and they always receive the same entry, so they stay
                        // in step.
                        views.a = views.a.a(v);
                        views.b = views.b.a(v);
                    }
                    k9.e<aa.j> rem = ch.d;
                    // rem is walked twice. Every removed key goes to af.a.p().m before any of
                    // their entries leaves the views.
                    Iterator<aa.j> it2 = rem.iterator();
                    while (it2.hasNext()) {
                        aa.j key2 = it2.next();
                        af.a.p().m(key2);
                    }
                    Iterator<aa.j> it3 = rem.iterator();
                    while (it3.hasNext()) {
                        aa.j key3 = it3.next();
                        z9.d v2 = new z9.d(key3, win);
                        views.a = views.a.c(v2);
                        views.b = views.b.c(v2);
                    }
                    // Only records whose b is false reach the record update. Others stop after the
                    // key changes.
                    if (!ch.b) {
                        SparseArray<q1> lvs = af.k;
                        q1 cur = lvs.get(win);
                        // A record for win must exist in af.k. The check receives cur != null, a
                        // format message and win.
                        c8.j.c(cur != null, "Can't set limbo-free snapshot version for unknown target: %s", win);
                        aa.t_2 sv = cur.e;
                        // Copies cur's a, b, c, d, g and h unchanged and puts cur.e into both the
                        // fifth and sixth places.
                        q1 adv = new q1(cur.a, cur.b, cur.c, cur.d, sv, sv, cur.g, cur.h);
                        // af.k holds the new record from here on, whether or not the callback
                        // below runs.
                        lvs.put(win, adv);
                        // af.i.g gets the new record only when o_2.e(cur, adv, null) returns true.
                        if (z9.o_2.e(cur, adv, null)) af.i.g(adv);
                    }
                }
                return;
            }
            default: ae.c mc = (ae.c) s;
                     zd.d md = (zd.d) f; md.d(mc); return;
        }
    }
}
