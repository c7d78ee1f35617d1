/*
 * Wraps a kind code and two captured objects as a Runnable whose run() executes one of eighteen
 * branches. Most branches cast both slots and forward them to a static helper. Two branches carry
 * their own logic: kind 8 deletes a messaging token remotely and then locally and completes a task
 * with the outcome, and kind 12 triggers an event handle before starting a fresh background task.
 * Tasks.await refuses to run on the main thread, so a kind 8 runnable has to be executed
 * elsewhere.
 */
package androidx.media3.exoplayer.drm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.exoplayer.audio.b_2;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.work.impl.WorkerWrapper;

import com.lormetix.adn.k.z_2;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.b8;
import com.applovin.impl.l2;
import com.applovin.impl.r1_2;
import com.applovin.impl.t7_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.f0_2;
import com.google.firebase.messaging.r_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import events.EventSource;

import executors.BackgroundExecutors;

import futures.FutureResult;
import futures.PendingResult;

import app.text.BannerView2;

import io.bidmachine.media3.exoplayer.audio.AudioSink;
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import storage.CacheHolder;

import sync.TaskHolder;
import sync.TaskHolderCallable;

// Runs one of several deferred two-argument calls, chosen by kind.
public final class v_2 implements Runnable {

    /**
     * Chooses the branch. Codes 0 to 16 are explicit, and any other value reaches the default,
     * which expects a banner view and a list.
     */
    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * Kind comes first in this constructor, and the objects are stored without checks.
     */
    public v_2(int kind, Object first, Object second) {
        this.kind = kind;this.first = first;this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.first, (PendingResult) this.second);
                return;
            case 1:
                WebViewCompat.d((WebViewCompat.WebViewStartUpCallback) this.first, (WebViewStartUpResult) this.second);
                return;
            case 2:
                WorkerWrapper.a((WorkerWrapper) this.first, (FutureResult) this.second);
                return;
            case 3:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) this.first, (WebView) this.second);
                return;
            case 4:
                b8.d((WebView) this.first, (String) this.second);
                return;
            case 5:
                l2.I((AppLovinBidTokenCollectionListener) this.first, (String) this.second);
                return;
            case 6:
                r1_2.h((r1_2) this.first, (String) this.second);
                return;
            case 7:
                t7_2.a((t7_2) this.first, (WeakReference) this.second);
                return;
            case 8:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) this.first;
                    TaskCompletionSource completion = (TaskCompletionSource) this.second;
                    f0_2 store = FirebaseMessaging.m;
                    try {
                        r_2 rpc = messaging.d;
                        // The request carries the extra "delete"="1" and is sent for scope "*".
                        Bundle bundle = new Bundle();
                        bundle.putString("delete", "1");
                        // Tasks.await blocks until the request finishes and rethrows its failure,
                        // so a failed remote delete skips the local removal and lands in the
                        // catch.
                        Tasks.await(rpc.a(rpc.c(com.google.firebase.messaging.u_2.c(rpc.a), "*", bundle)));
                        f0_2 tokenStore = FirebaseMessaging.e(messaging.c);
                        String scope = messaging.f();
                        String senderKey = com.google.firebase.messaging.u_2.c(messaging.a);
                        // The key removal runs under the store's own lock, so it cannot interleave
                        // with other code that locks the same store.
                        synchronized (tokenStore) {
                            // The preference key is built from the scope and the sender key, so
                            // only the entry for this pair is removed.
                            String tokenKey = f0_2.a(scope, senderKey);
                            SharedPreferences.Editor editor = tokenStore.a.edit();
                            editor.remove(tokenKey);
                            // commit() writes synchronously and its boolean result is ignored, so
                            // the task is completed right after the write attempt.
                            editor.commit();
                        }
                        // Success is reported only after both the remote delete and the local
                        // removal have run.
                        completion.setResult(null);
                    } catch (Exception e) {
                        // Any exception, whether from the request, the wait or the store, fails
                        // the task instead of escaping run().
                        completion.setException(e);
                    }
                    return;
                }
            case 9:
                RendererHelper.a((View) this.first, (RichMediaAdContentView) this.second);
                return;
            case 10:
                VastErrorTracker.a((VastErrorTracker) this.first, (String) this.second);
                return;
            case 11:
                SdkProperties.c((InitializationListener) this.first, (String) this.second);
                return;
            case 12:
                {
                    TaskHolder taskHolder = (TaskHolder) this.first;
                    ((EventSource.Handle) this.second).trigger();
                    // The event is triggered before the new task is created, and the new task
                    // replaces whatever was stored in taskHolder.task.
                    taskHolder.task = Tasks.call(BackgroundExecutors.executor, new TaskHolderCallable(taskHolder));
                    return;
                }
            case 13:
                DefaultAudioSink.b((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 14:
                HyBidEndCardView.b((HyBidEndCardView) this.first, (CloseButtonListener) this.second);
                return;
            case 15:
                LevelPlayNativeAd.f((LevelPlayNativeAd) this.first, (AdInfo) this.second);
                return;
            case 16:
                ((z_2.a_2) this.first).d((Pair) this.second);
                return;
            default:
                // Every kind outside 0 to 16 lands here. It queues a job named "Configure indexes"
                // on the holder's task runner, and that job receives the holder, the list from
                // second and the code 24.
                CacheHolder cacheHolder = ((BannerView2)this.first).cacheHolder;
                cacheHolder.taskRunner.runTask("Configure indexes", new b_2(24, cacheHolder, (ArrayList)this.second));
                return;
        }
    }
}
