/*
 * Pairs a kind code with two captured objects and, when run, executes the branch that kind
 * selects. Many branches forward both objects to a static helper, but several carry real logic.
 * Kind 1 runs a task and then always lets a transaction executor move on to the next one, and kind
 * 2 shows a mock rewarded dialog on an activity. Kind 14 resumes a coroutine, and the default
 * applies a thread configuration before running a wrapped task. If the slots do not match what the
 * kind expects, run() throws ClassCastException.
 */
package androidx.media3.exoplayer.offline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.WebView;

import androidx.room.TransactionExecutor;

import lorveno.AdEventListener;
import lorveno.LoadFailedInfo;

import ads.core.BaseAdController;

import guru.analytics.AnalyticsPlugin;

import garlerix.BlockRunner;
import garlerix.BranchFunction;
import garlerix.BranchFunction0;
import garlerix.MockInterstitialDialog;
import garlerix.MockRewardedAd;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.p0_2;
import com.applovin.impl.t2_2;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.I2;
import com.inmobi.media.Ik;
import com.inmobi.media.xa_2;
import com.inmobi.media.zc;
import com.ironsource.Ja;
import com.ironsource.La;
import com.ironsource.ab_2;
import com.ironsource.d3;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.wd;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import threading.ThreadConfig;

// Runs one of several deferred two-argument calls, chosen by kind.
public final class f implements Runnable {

    /**
     * Selects the branch. Codes 0 to 20 are explicit, and any other value is taken as the
     * thread-configuration case.
     */
    public final int kind;

    /**
     * Meaning depends on kind, and the call order can differ from the field order, as in kind 6,
     * where second is passed before first.
     */
    public final Object first;
    public final Object second;

    public f(int kind, Object first, Object second) {
        this.kind = kind;this.first = first;this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadHelper.c((DownloadHelper) this.first, (IOException)this.second);
                return;
            case 1:
                // The finally block makes scheduleNext run even when the task throws, so one
                // failing task does not stall the tasks queued behind it, and the exception still
                // propagates.
                try {
                    ((Runnable) this.first).run();
                } finally {
                    ((TransactionExecutor) this.second).scheduleNext();
                }
                return;
            case 2:
                MockRewardedAd mockRewardedAd = ((MockRewardedAd)this.first);
                        MockInterstitialDialog mockInterstitialDialog = mockRewardedAd.dialog;
                        // An earlier dialog still held by the ad is dismissed before a new one
                        // replaces it.
                        if (mockInterstitialDialog != null) {
                            mockInterstitialDialog.dismiss();
                        }
                        StringBuilder sb = new StringBuilder("adUnitId: ");
                        sb.append(mockRewardedAd.adConfig.adUnitId);
                        sb.append("\nplacement: ");
                        String str = mockRewardedAd.rewardData;
                        // With no reward data the placement reads "none". For an adUnitId of "u1",
                        // the text becomes "adUnitId: u1", then "placement: none", then the close
                        // note, on three lines.
                        if (str == null) {
                            str = "none";
                        }
                        sb.append(str);
                        sb.append("\nClose will trigger reward callback.");
                        String obj = sb.toString();
                        BranchFunction branchFunction = new BranchFunction(mockRewardedAd, 0);
                        BranchFunction0 branchFunction0 = new BranchFunction0(mockRewardedAd, 0);
                        BlockRunner blockRunner = new BlockRunner(mockRewardedAd, 0);
                        Activity activity = (Activity)this.second;
                        MockInterstitialDialog mockRewardedDialog = new MockInterstitialDialog(activity, "Mock Rewarded", obj, branchFunction, branchFunction0, blockRunner);
                        // The dialog is stored on the ad before it is shown, and cleared again
                        // below if it cannot be shown.
                        mockRewardedAd.dialog = mockRewardedDialog;
                        // A finishing or destroyed activity never gets the dialog, and the ad's
                        // reference is then set back to null so no unshown dialog is kept.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            mockRewardedDialog.dialog.show();
                        } else {
                            mockRewardedAd.dialog = null;
                        }
                return;
            case 3:
                a_2.t((a_2) this.first, (WebView)this.second);
                return;
            case 4:
                MaxFullscreenAdImpl.b_2.f((MaxFullscreenAdImpl.b_2) this.first, (t2_2)this.second);
                return;
            case 5:
                p0_2.a((p0_2)this.first, (Activity) this.second);
                return;
            case 6:
                // Here second is passed before first: the bundle comes from second and the string
                // from first.
                CodelessLoggingEventListener.a((Bundle)this.second, (String) this.first);
                return;
            case 7:
                La.h((La) this.first, (LevelPlayAdInfo) this.second);
                return;
            case 8:
                ab_2.b((LevelPlayInitListener) this.first, (Ja)this.second);
                return;
            case 9:
                d3.b((d3) this.first, (IronSourceError) this.second);
                return;
            case 10:
                wd.b((wd) this.first, (IronSourceError) this.second);
                return;
            case 11:
                SmaatoSdkRepository.l((SmaatoSdkRepository)this.first, (List) this.second);
                return;
            case 12:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) this.first, (Throwable) this.second);
                return;
            case 13:
              // The app instance id is read from the plugin in second and sent back as a success
              // on the method-channel result in first.
              String str2 = ((AnalyticsPlugin) this.second).getAppInstanceId();
                      ((MethodChannel.Result) this.first).success(str2);
                return;
            case 14:
               // Resumes the waiting coroutine with Unit on the current thread instead of posting
               // it through the given dispatcher.
               Unit unit = Unit.INSTANCE;
                        ((CancellableContinuation<Unit>) this.first).resumeUndispatched((CoroutineDispatcher) this.second, unit);
                return;
            case 15:
                FlutterFirebaseAnalyticsPlugin.v((TaskCompletionSource)this.first, (FlutterFirebaseAnalyticsPlugin) this.second);
                return;
            case 16:
               AdEventListener adEventListener = ((BaseAdController) this.first).listener;
                        // With no listener attached, the load failure is dropped without any other
                        // effect.
                        if (adEventListener != null) {
                            adEventListener.onAdLoadFailed((LoadFailedInfo)this.second);
                        }
                return;
            case 17:
                com.lormetix.adn.k.k.b_2.a((com.lormetix.adn.k.k.b_2) this.first, (Context) this.second);
                return;
            case 18:
                Ik.a((Ik) this.first, (String) this.second);
                return;
            case 19:
               xa_2.a((xa_2) this.first, (String) this.second);
                return;
            case 20:
                zc.a((I2) this.first, (zc) this.second);
                return;
            default:
                ThreadConfig threadConfig = (ThreadConfig)this.first;
                // Priority and strict-mode policy are set on the current thread before the wrapped
                // task runs, and they stay in effect for that thread afterwards.
                android.os.Process.setThreadPriority(threadConfig.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                // A null policy leaves the thread's existing strict-mode policy unchanged.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable)this.second).run();
        }
    }
}
