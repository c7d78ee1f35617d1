/*
 * Runs one deferred call, chosen by kind, when run is invoked. There are twenty branches: cases 0
 * to 18 plus a default. Each branch casts the captured receiver and argument to the types it
 * expects and usually hands them to a static helper. A kind that does not match the stored values
 * fails with a ClassCastException only when run executes. Case 6 is the only branch with its own
 * error handling, and case 17 calls its listener directly.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.view.View;

import com.lormetix.adn.result.Outcome;
import com.lormetix.adn.result.ResultHandler;
import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.adview.g_2;
import com.applovin.impl.g4_2;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.r1_2;
import com.applovin.impl.t5_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.f0_2;
import com.google.firebase.messaging.u_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.nf_2;
import com.ironsource.uf_2;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.ogury.ad.internal.h1_2;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.model.AdAsset;

import dispatch.ObserverDispatcher;

import lorveno.AdInstance;
import lorveno.AdEventListener;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import ads.core.BaseAdController;

import observe.Subject;

// Runs one of several deferred calls, selected by kind, on receiver with argument.
public final class ActionRunnable implements Runnable {
    /**
     * Any value outside 0 to 18 falls to the default branch, which delivers arg to a result
     * listener.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ActionRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object arg = argument;
        Object recv = receiver;
        switch (kind) {
            case 0: {
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) recv, (Context) arg);
                break;
            }
            case 1: {
                DTBAdMRAIDBannerController.u((DTBAdMRAIDBannerController) recv, (View) arg);
                break;
            }
            case 2: {
                g4_2.c((g4_2) recv, (g4_2.b_2) arg);
                break;
            }
            case 3: {
                l2.k((AppLovinPostbackListener) recv, (String) arg);
                break;
            }
            case 4: {
                r1_2.i((g_2) recv, (Runnable) arg);
                break;
            }
            case 5: {
                MaxErrorImpl impl = (MaxErrorImpl) arg;
                t5_2.i((t5_2) recv, impl);
                break;
            }
            // Completes the TaskCompletionSource once, with null when both steps succeed or with
            // the caught exception, so anyone waiting on its task sees the outcome either way.
            case 6: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;
                f0_2 m = FirebaseMessaging.m;
                FirebaseMessaging messaging = (FirebaseMessaging) recv;
                try {
                    ga.a_2 thisTokenStore = messaging.b;
                    // This runs before the store call, so if it throws, the store is not touched
                    // and the exception goes to the task.
                    u_2.c(messaging.a);
                    thisTokenStore.a();
                    taskCompletionSource.setResult(null);
                    break;
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    break;
                }
            }
            // Cases 7 and 8 both involve a TestSuiteActivity, but in case 7 it is the receiver and
            // in case 8 it is the argument.
            case 7: {
                nf_2.c((TestSuiteActivity) recv, (LevelPlayBannerAdView) arg);
                break;
            }
            case 8: {
                uf_2.c((uf_2) recv, (TestSuiteActivity) arg);
                break;
            }
            case 9: {
                WeiCpt.g((WeiCpt) recv, (com.mbridge.msdk.config.component.wei.model.a_2) arg);
                break;
            }
            case 10: {
                AppBackgroundAwareHandler.b((AppBackgroundAwareHandler) recv, (Runnable) arg);
                break;
            }
            case 11: {
                UnityAdsImplementation.c((IUnityAdsLoadListener) recv, (String) arg);
                break;
            }
            case 12: {
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) recv, (AdAsset) arg);
                break;
            }
            case 13: {
                // Dispatches through the stored dispatcher's own method instead of a static
                // helper.
                ObserverDispatcher dispatcher = (ObserverDispatcher) recv;
                Subject.Observer observer = (Subject.Observer) arg;
                dispatcher.dispatch(observer);
                break;
            }
            case 14: {
                h1_2.a((h1_2) recv, (Function0) arg);
                break;
            }
            // Here receiver is a Map and arg is the task source that the helper completes.
            case 15: {
                FlutterFirebaseCrashlyticsPlugin.j((Map) recv, (TaskCompletionSource) arg);
                break;
            }
            case 16: {
                LevelPlayNativeAd.e((LevelPlayNativeAd) recv, (IronSourceError) arg);
                break;
            }
            // Reads the controller's listener when run executes, not at construction, so a
            // listener set or cleared in between decides the outcome, and a null listener makes
            // this a no-op.
            case 17: {
                BaseAdController baseAdController = (BaseAdController) recv;
                Object instance = arg;
                AdEventListener adEventListener = baseAdController.listener;
                if (adEventListener != null) {
                    adEventListener.onAdShown((AdInstance) instance);
                }
                return;
            }
            // Reports failure on the method channel result with a fixed code and message and
            // attaches the map in arg as details; a method channel result should be answered only
            // once.
            case 18: {
                ((MethodChannel.Result) recv).error("age_signals_failed", "Failed to fetch Play Age Signals", (HashMap) arg);
                break;
            }
            // Reached for kind 19 and any other value not listed above.
            default: {
                ((ResultHandler.Listener) recv).deliver((Outcome.Value) arg);
                break;
            }
        }
    }
}
