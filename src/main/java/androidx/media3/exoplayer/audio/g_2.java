/*
 * Defers one call, chosen by a selector, over two untyped arguments that are cast when run()
 * executes. Most cases forward to a single helper. Case 6 completes a task source with a computed
 * result or with the exception that computation threw. Case 14 resets a connectivity timer and
 * queues the follow-up work. The default case runs a database operation and tracks transaction ids
 * on the database object.
 */
package androidx.media3.exoplayer.audio;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.media3.exoplayer.drm.v_2;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.f0_2;
import com.ironsource.B9;
import com.ironsource.La;
import com.ironsource.Sd;
import com.ironsource.Wd;
import com.ironsource.bb_2;
import com.ironsource.fe$a;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.n9_2;
import com.ironsource.ud;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.PrivacySheetParams;

import java.util.HashMap;
import java.util.Map;

/** Deferred call with two object arguments; {@link #b} selects which call runs. */
public final class g_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public g_2(int kind, Object first, Object second) {
        b = kind;
        c = first;
        d = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Flag for whether this operation opens a new transaction. It starts at 1, and the check
        // in the default case clears it; that case is the only place the flag is read.
        int startsTransaction = 1;
        Object first = this.c;
        Object second = this.d;
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) first, (Exception) second);
                return;
            case 1:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) first, (SurfaceTexture) second);
                return;
            case 2:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) first, (MaxAd) second);
                return;
            case 3:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) first, (com.applovin.impl.sdk.ad.b_2) second);
                return;
            case 4:
                ImageViewUtils.b((Uri) second, (ImageView) first);
                return;
            case 5:
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) first, (ProgressOutputStream) second);
                return;
            case 6:
                TaskCompletionSource source = (TaskCompletionSource) second;
                f0_2 shared = FirebaseMessaging.m;
                FirebaseMessaging messaging = (FirebaseMessaging) first;
                messaging.getClass();
                // Any Exception thrown by messaging.a() goes to setException, so the task
                // completes on both paths. An Error is not caught and propagates out of run().
                try {
                    source.setResult(messaging.a());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            case 7:
                La.r((La) first, (LevelPlayAdInfo) second);
                return;
            case 8:
                bb_2.c((bb_2) first, (Runnable) second);
                return;
            case 9:
                fe$a.b((Wd) first, (Sd) second);
                return;
            case 10:
                n9_2.c((n9_2) first, (B9) second);
                return;
            case 11:
                ud.c((ud) first, (IronSourceError) second);
                return;
            case 12:
                RewardedAdEventListenerNotifications.g((RewardedAdEventListenerNotifications) first, (Consumer) second);
                return;
            case 13:
                VungleWebClient.a((VungleWebClient) first, (WebView) second);
                return;
            case 14:
                remote.CallProvider provider = (remote.CallProvider) first;
                provider.getClass();
                common.Logger.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                // The timer is cancelled and dropped only when one is set, so a later elapse finds
                // null and skips this step.
                if (provider.connectivityTimer != null) {
                    common.Logger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    provider.connectivityTimer.cancel();
                    provider.connectivityTimer = null;
                }
                // The channel reset is not run here; it is queued as a new task that carries the
                // provider and the state.
                provider.queue.enqueue(new v_2(12, provider, (channel.Channel.State) second));
                return;
            case 15:
                PreloadMediaSource.b((PreloadMediaSource) first, (Timeline) second);
                return;
            case 16:
                AdView.b((AdView) first, (PrivacySheetParams) second);
                return;
            case 17:
                LevelPlayNativeAd.d((LevelPlayNativeAd) first, (AdInfo) second);
                return;
            case 18:
                ((events.EventListener) ((Map.Entry) first).getKey()).onEvent((events.Event) second);
                return;
            default:
                database.Database db = (database.Database) first;
                galnerio.SqlOperation operation = (galnerio.MethodCallOperation) second;
                Object argument = operation.getArgument("inTransaction");
                Boolean inTransaction = argument instanceof Boolean ? (Boolean) argument : null;
                // A new transaction starts only when three things hold: inTransaction is Boolean
                // TRUE, the operation has a transactionId argument, and that argument is null. A
                // missing or non-Boolean inTransaction reads as null and fails the first test.
                if (!Boolean.TRUE.equals(inTransaction) || !operation.hasTransactionId() || (Integer) operation.getArgument("transactionId") != null) {
                    startsTransaction = 0;
                }
                if (startsTransaction != 0) {
                    // Ids come from a counter on the database. With lastTransactionId at 4, both
                    // it and the current transactionId become 5.
                    int next = db.lastTransactionId + 1;
                    db.lastTransactionId = next;
                    db.transactionId = next;
                }
                if (db.execute(operation)) {
                    if (startsTransaction != 0) {
                        HashMap hashMap = new HashMap();
                        // A transaction that was just started replies with its id, for example
                        // {transactionId: 5}. Other successful operations reply with null.
                        hashMap.put("transactionId", db.transactionId);
                        operation.success(hashMap);
                        return;
                    }
                    // An explicit inTransaction of FALSE ends the current transaction after the
                    // operation runs successfully. A null or TRUE value leaves the transaction
                    // open.
                    if (Boolean.FALSE.equals(inTransaction)) {
                        db.transactionId = null;
                    }
                    operation.success(null);
                    return;
                }
                // If execute fails, a transaction that was just opened is cleared, so later
                // operations do not join it. No success reply is sent on this path.
                if (startsTransaction != 0) {
                    db.transactionId = null;
                    return;
                }
                return;
        }
    }
}
